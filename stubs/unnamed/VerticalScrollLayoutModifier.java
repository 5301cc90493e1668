package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class VerticalScrollLayoutModifier {
    public int b;
    public ScrollerPosition a;
    public TransformedText c;
    public kotlin.jvm.functions.Function0 d;
}
