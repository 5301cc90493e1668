package unnamed;

/** Stand-in for a Compose toolkit type the tree names FocusRect; compile only, not run. */
public class FocusRect {
}
