package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SpanStyle {
    public FontFamily fontFamily;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
}
