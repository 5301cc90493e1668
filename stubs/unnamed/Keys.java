// Stands in for Compose's SemanticsProperties keys (the Compose toolkit, see DESIGN): compile
// only, not run. A merged bag: these are the members StatementRunner reads.
package unnamed;

/** A merged bag. Compose's semantics keys, as extraKey, textKey and floatKey. */
public class Keys {
    public static final SemanticsKey extraKey = new SemanticsKey();
    public static final SemanticsKey textKey = new SemanticsKey();
    public static final SemanticsKey floatKey = new SemanticsKey();

    // Also the pointer icon service key and AndroidComposeView's content wrapper that
    // ContentLambda calls (compile only; the host composes its content itself).
    public static Object pointerIconService = new Object();

    public static void render(ComposeHostView host, Object key, ComposableFunction content, Composer composer, int changed) {
    }
}
