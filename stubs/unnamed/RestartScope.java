package unnamed;

/** Stand-in for Compose's restart scope (the composer's r() hands one out for a restart block); compile only, not run. */
public class RestartScope {
    public Object d;
    public int e;
    public Object f;
    public wo1 g;
    public ScopeUpdateLambda updateScope;
}
