package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class VerticalScrollLayoutModifier {
    public int cursorOffset;
    public ScrollerPosition scrollerPosition;
    public TransformedText transformedText;
    public kotlin.jvm.functions.Function0 textLayoutResultProvider;
}
