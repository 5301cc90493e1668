package unnamed;

/** Stand-in for a Compose toolkit type the tree names TextAlignment; compile only, not run. */
public class TextAlignment {
    public TextAlignment(int a0) {
    }
}
