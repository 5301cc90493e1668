package unnamed;

/** Stand-in for a Compose toolkit type the tree names kz1; compile only, not run. */
public class kz1 {
    public Object getValue() {
        return null;
    }
}
