package unnamed;

/** Stand-in for a Compose toolkit type the tree names cp1; compile only, not run. */
public class cp1 {
    public Object getValue() {
        return null;
    }

    public void setValue(Object a0) {
    }
}
