/*
 * Modifier element that carries a NodeTarget: create builds a ValueNode aimed at it, and update
 * retargets an existing ValueNode and then calls ScreenStateReceiver.refresh on it.
 */
package unnamed;

public final class ValueNodeElement extends ModifierNodeElement {
    public final NodeTarget target;

    public ValueNodeElement(NodeTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Targets are compared by reference; hashCode stays consistent with this because the
            // same object always gives the same hash.
            return (obj instanceof ValueNodeElement) && this.target == ((ValueNodeElement) obj).target;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final ModifierNode create() {
        ValueNode valueNode = new ValueNode();
        valueNode.target = this.target;
        return valueNode;
    }

    @Override
    public final void update(ModifierNode locationNode) {
        ValueNode valueNode = (ValueNode) locationNode;
        valueNode.target = this.target;
        // Runs after the assignment, so the refresh sees the new target.
        ScreenStateReceiver.refresh(valueNode);
    }
}
