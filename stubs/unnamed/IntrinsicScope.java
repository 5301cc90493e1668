package unnamed;

/** Stand-in for a Compose toolkit type the tree names IntrinsicScope; compile only, not run. */
public class IntrinsicScope {
    public Object getLayoutDirection() {
        return null;
    }
}
