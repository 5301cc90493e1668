package unnamed;

/**
 * Each measurement call forwards to the owner's g0 delegate with this node and the session's S0()
 * node, looked up again on every call.
 */
public final class DelegatingNode extends we1 {
    public final f71 frame;

    public DelegatingNode(f71 owner) {
        super(owner);
        this.frame = owner;
    }

    @Override
    public final int P(int i) {
        f71 owner = this.frame;
        d71 delegate = owner.g0;
        lt1 session = owner.v;
        // Fails with a NullPointerException if the owner has no session when measuring.
        session.getClass();
        we1 inner = session.S0();
        inner.getClass();
        return delegate.P(this, inner, i);
    }

    @Override
    public final int W(int i) {
        f71 owner = this.frame;
        d71 delegate = owner.g0;
        lt1 session = owner.v;
        session.getClass();
        we1 inner = session.S0();
        inner.getClass();
        return delegate.f(this, inner, i);
    }

    @Override
    public final int Y(int i) {
        f71 owner = this.frame;
        d71 delegate = owner.g0;
        lt1 session = owner.v;
        session.getClass();
        we1 inner = session.S0();
        inner.getClass();
        return delegate.B(this, inner, i);
    }

    @Override
    public final NodePlaceable e(long j) {
        m0(j);
        new b40(j);
        f71 owner = this.frame;
        d71 delegate = owner.g0;
        lt1 session = owner.v;
        session.getClass();
        we1 inner = session.S0();
        inner.getClass();
        M0(delegate.e(this, inner, j));
        // Returns itself as the placeable once the delegate's result is stored.
        return this;
    }

    @Override
    public final int f(int i) {
        f71 owner = this.frame;
        d71 delegate = owner.g0;
        lt1 session = owner.v;
        session.getClass();
        we1 inner = session.S0();
        inner.getClass();
        return delegate.o(this, inner, i);
    }

    @Override
    public final int q0(AlignmentLine line) {
        int w = hg1.w(this, line);
        z.g(w, line);
        return w;
    }
}
