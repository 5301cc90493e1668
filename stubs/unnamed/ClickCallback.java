package unnamed;

/** Stand-in for a Compose toolkit type the tree names ClickCallback; compile only, not run. */
public class ClickCallback {
}
