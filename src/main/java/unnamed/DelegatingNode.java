/*
 * Makes a layout-modifier coordinator usable in the lookahead pass. For each query, it finds the
 * wrapped coordinator's lookahead delegate and hands it to the coordinator's layoutModifierNode,
 * with this node as the receiving side. A missing wrapped coordinator or lookahead delegate makes
 * the call throw a NullPointerException.
 */
package unnamed;

/**
 * Each measurement call forwards to the owner's layout modifier node with this node and the
 * wrapped coordinator's lookahead delegate, looked up again on every call.
 */
public final class DelegatingNode extends LookaheadDelegate {
    /**
     * The same object given to the superclass constructor.
     */
    public final LayoutModifierNodeCoordinator coordinator;

    public DelegatingNode(LayoutModifierNodeCoordinator owner) {
        super(owner);
        this.coordinator = owner;
    }

    @Override
    public final int P(int i) {
        LayoutModifierNodeCoordinator owner = this.coordinator;
        LayoutModifierNode delegate = owner.layoutModifierNode;
        Session wrapped = owner.wrapped;
        // Fails with a NullPointerException if the owner wraps no coordinator when measuring.
        wrapped.getClass();
        LookaheadDelegate inner = wrapped.getLookaheadDelegate();
        // Throws a NullPointerException when the wrapped coordinator has no lookahead delegate.
        inner.getClass();
        return delegate.P(this, inner, i);
    }

    @Override
    public final int W(int i) {
        LayoutModifierNodeCoordinator owner = this.coordinator;
        LayoutModifierNode delegate = owner.layoutModifierNode;
        Session wrapped = owner.wrapped;
        wrapped.getClass();
        LookaheadDelegate inner = wrapped.getLookaheadDelegate();
        inner.getClass();
        return delegate.f(this, inner, i);
    }

    @Override
    public final int Y(int i) {
        LayoutModifierNodeCoordinator owner = this.coordinator;
        LayoutModifierNode delegate = owner.layoutModifierNode;
        Session wrapped = owner.wrapped;
        wrapped.getClass();
        LookaheadDelegate inner = wrapped.getLookaheadDelegate();
        inner.getClass();
        return delegate.B(this, inner, i);
    }

    @Override
    public final NodePlaceable measure(long j) {
        // The constraints are stored before delegating; the delegate's result is then stored and
        // this node is returned as the placeable.
        setMeasurementConstraints(j);
        new Constraints(j);
        LayoutModifierNodeCoordinator owner = this.coordinator;
        LayoutModifierNode delegate = owner.layoutModifierNode;
        Session wrapped = owner.wrapped;
        wrapped.getClass();
        LookaheadDelegate inner = wrapped.getLookaheadDelegate();
        inner.getClass();
        setMeasureResult(delegate.measure(this, inner, j));
        return this;
    }

    @Override
    public final int f(int i) {
        LayoutModifierNodeCoordinator owner = this.coordinator;
        LayoutModifierNode delegate = owner.layoutModifierNode;
        Session wrapped = owner.wrapped;
        wrapped.getClass();
        LookaheadDelegate inner = wrapped.getLookaheadDelegate();
        inner.getClass();
        return delegate.o(this, inner, i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine line) {
        // The value from hg1.w is passed with the line to z.g and then returned unchanged.
        int w = hg1.w(this, line);
        z.g(w, line);
        return w;
    }
}
