package unnamed;

/** Stand-in for a Compose toolkit type the tree names ScreenDensity; compile only, not run. */
public class ScreenDensity {
}
