package unnamed;

public final class ValueHolderLink extends xk1 {
    public final f9 holder;

    public ValueHolderLink(f9 valueHolder) {
        this.holder = valueHolder;
    }

    /**
     * Equality is by identity while hashCode follows holder.a, which keeps the two consistent.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.xk1
    public final rk1 f() {
        return this.holder.a;
    }

    @Override // unnamed.xk1
    public final void g(rk1 node) {
        kf0 element = (kf0) node;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.holder.a.hashCode();
    }
}
