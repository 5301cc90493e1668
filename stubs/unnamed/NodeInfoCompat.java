package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class NodeInfoCompat {
    public android.view.accessibility.AccessibilityNodeInfo nodeInfo;
    public int parentId;
}
