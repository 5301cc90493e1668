package unnamed;

/** Stand-in for a Compose toolkit type the tree names LayoutHost; compile only, not run. */
public class LayoutHost {
}
