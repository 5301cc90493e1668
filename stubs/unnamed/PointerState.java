package unnamed;

/** Stand-in for a Compose toolkit type the tree names PointerState; compile only, not run. */
public interface PointerState {
}
