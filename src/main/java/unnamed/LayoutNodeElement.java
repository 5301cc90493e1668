/*
 * Modifier element that holds an identity, a callback and an alignment spec. It either creates an
 * AlignmentNode from them or copies them into an existing one. equals and hashCode cover the same
 * three fields, so elements with equal fields compare and hash alike.
 */
package unnamed;

final class LayoutNodeElement<S> extends ModifierNodeElement {
    public final NodeIdentity identity;
    public final ComposeCallback policy;
    public final AlignmentSpec alignment;

    public LayoutNodeElement(NodeIdentity nodeIdentity, ComposeCallback composeCallback, AlignmentSpec alignmentSpec) {
        this.identity = nodeIdentity;
        this.policy = composeCallback;
        this.alignment = alignmentSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LayoutNodeElement) {
            LayoutNodeElement layoutNodeElement = (LayoutNodeElement) obj;
            // identity may be null and is compared null-safely; policy and alignment are
            // dereferenced, so they must be non-null.
            return Checks.areEqual(layoutNodeElement.identity, this.identity) && layoutNodeElement.policy.equals(this.policy) && layoutNodeElement.alignment.equals(this.alignment);
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        return new AlignmentNode(this.identity, this.policy, this.alignment);
    }

    @Override
    public final void update(ModifierNode locationNode) {
        // All three fields are overwritten; any field added to the element needs copying here as
        // well as in create.
        AlignmentNode node = (AlignmentNode) locationNode;
        node.identity = this.identity;
        node.policy = this.policy;
        node.alignment = this.alignment;
    }

    @Override
    public final int hashCode() {
        // Folds the alignment hash, then identity (0 when null), then policy, using multiplier 31.
        int hashCode = this.alignment.hashCode() * 31;
        NodeIdentity nodeIdentity = this.identity;
        return this.policy.hashCode() + ((hashCode + (nodeIdentity != null ? nodeIdentity.hashCode() : 0)) * 31);
    }
}
