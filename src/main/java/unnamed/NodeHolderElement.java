/*
 * A modifier element whose create hands back the node already stored in holder rather than
 * building a new one, so the element adds holder's node to the modifier chain.
 */
package unnamed;

public final class NodeHolderElement extends ModifierNodeElement {
    public final NodeHolder holder;

    public NodeHolderElement(NodeHolder valueHolder) {
        this.holder = valueHolder;
    }

    /**
     * Equality is by identity while hashCode follows holder.node, which keeps the two consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final ModifierNode create() {
        return this.holder.node;
    }

    @Override
    public final void update(ModifierNode node) {
        kf0 element = (kf0) node;
    }

    @Override
    public final int hashCode() {
        // This reads holder.node directly, so a null node makes hashCode throw.
        return this.holder.node.hashCode();
    }
}
