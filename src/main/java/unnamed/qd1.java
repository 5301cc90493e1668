package unnamed;

/** A saveable state's initial value by kind: 8 is the modules screen's banner-dismissed flag (false). */
public final class qd1 implements wq0 {
    public final byte kind;

    public qd1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return p90.x(Boolean.FALSE);
    }
}
