package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PointerChange {
    public long position;

    public void consume() {
    }
}
