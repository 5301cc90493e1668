/*
 * Modifier element keyed by a Key2. create builds a NodeImpl holding the key and attaches a
 * NodeDelegate whose callback wraps that node, while update only swaps the key on an existing
 * node. Equality compares sources by identity and hashCode uses the source's hashCode, so
 * identical sources always hash alike.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
    public final Key2 source;

    public NodeElement(Key2 source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof NodeElement) && this.source == ((NodeElement) other).source);
    }

    @Override
    public final ModifierNode create() {
        NodeImpl nodeImpl = new NodeImpl();
        nodeImpl.key = this.source;
        NodeCallback callback = new NodeCallback(nodeImpl, (byte) 2);
        NodeDelegate delegate = new NodeDelegate();
        delegate.callback = callback;
        nodeImpl.attachDelegate(delegate);
        return nodeImpl;
    }

    @Override
    public final void update(ModifierNode node) {
        ((NodeImpl) node).key = this.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
