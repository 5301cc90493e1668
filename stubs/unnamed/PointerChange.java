package unnamed;

/** Stand-in for a Compose toolkit type the tree names PointerChange; compile only, not run. */
public class PointerChange {
    public long position;

    public void consume() {
    }
}
