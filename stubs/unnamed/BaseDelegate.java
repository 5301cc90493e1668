package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class BaseDelegate {
    public android.view.View.AccessibilityDelegate delegate;

    public void populateNodeInfo(android.view.View a0, NodeInfoCompat a1) {
    }
}
