package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TextAlignment {
    public TextAlignment(int a0) {
    }
}
