package unnamed;

/** Stand-in for a Compose toolkit type the tree names ScreenScope; compile only, not run. */
public interface ScreenScope {
}
