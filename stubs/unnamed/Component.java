package unnamed;

/** Stand-in for a Compose toolkit type the tree names Component; compile only, not run. */
public class Component {
    public FontFamily fontFamily;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
}
