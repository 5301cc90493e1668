package unnamed;

/** Compose's LayoutNode: its companion's node factory is what the screens hand createNode; the node's own members compile only. */
public class ActiveNode {
    public static final ByteValue factory = ByteValue.NODE;
    public static final ByteValue CONSTRUCTOR = ByteValue.NODE;
    public static final ByteValue nodeFactory = ByteValue.NODE;
    public static final ByteValue NODE_FACTORY = ByteValue.NODE;
    public java.util.Set flags;
    public Integer id;
    public static final ByteValue FACTORY = ByteValue.NODE;
    public ActiveNode chain;
    public LayerCoordinator outerCoordinator;

    public void forceRemeasure() {
    }

    public ActiveNode getParent() {
        return null;
    }

    public void setValid(boolean a0) {
    }
}
