package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class HoverIconModifierNode {
    public HoverIconModifierNode(LayoutHost a0, NodeSpec a1) {
    }

    public Object getTypeName() {
        return null;
    }

    public void applyPointerIcon(HoverIcon a0) {
    }
}
