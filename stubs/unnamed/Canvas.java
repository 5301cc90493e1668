package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Canvas {
    public void save() {
    }

    public void restore() {
    }
}
