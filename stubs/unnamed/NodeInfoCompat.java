package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeInfoCompat; compile only, not run. */
public class NodeInfoCompat {
    public android.view.accessibility.AccessibilityNodeInfo nodeInfo;
    public int parentId;
}
