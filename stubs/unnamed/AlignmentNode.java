package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AlignmentNode extends ModifierNode {
    public NodeIdentity identity;
    public ComposeCallback policy;
    public AlignmentSpec alignment;

    public AlignmentNode(NodeIdentity a0, Object a1, AlignmentSpec a2) {
    }
}
