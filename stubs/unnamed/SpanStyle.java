package unnamed;

/** Stand-in for a Compose toolkit type the tree names SpanStyle; compile only, not run. */
public class SpanStyle {
    public FontFamily fontFamily;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
}
