package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class FocusLookup {
    public static android.view.View getRootView(FocusTargetNode a0) {
        return null;
    }

    public static BoundsRect focusRectOf(FocusRect a0) {
        return null;
    }

    public static FocusRect findFocusedNode(Object a0) {
        return null;
    }
}
