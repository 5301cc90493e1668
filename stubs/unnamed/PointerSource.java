package unnamed;

/** Stand-in for a Compose toolkit type the tree names PointerSource; compile only, not run. */
public class PointerSource implements PointerState {
}
