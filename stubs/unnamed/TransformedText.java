package unnamed;

/** Stand-in for a Compose toolkit type the tree names TransformedText; compile only, not run. */
public class TransformedText {
}
