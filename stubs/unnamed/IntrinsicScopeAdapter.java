package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class IntrinsicScopeAdapter implements MeasureContext {
    public IntrinsicScopeAdapter(IntrinsicScope a0, Object a1) {
    }
}
