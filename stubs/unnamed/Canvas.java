package unnamed;

/** Stand-in for a Compose toolkit type the tree names Canvas; compile only, not run. */
public class Canvas {
    public void save() {
    }

    public void restore() {
    }
}
