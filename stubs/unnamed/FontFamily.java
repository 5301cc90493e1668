package unnamed;

/** Stand-in for a Compose toolkit type the tree names FontFamily; compile only, not run. */
public class FontFamily {
}
