package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposableSlot; compile only, not run. */
public class ComposableSlot {
    public ComposableSlot(int a0) {
    }
}
