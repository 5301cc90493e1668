package unnamed;

/** Stand-in for a Compose toolkit type the tree names fa2; compile only, not run. */
public class fa2 {
    public Object d;
    public int e;
    public Object f;
    public wo1 g;
    public ScopeUpdateLambda updateScope;
}
