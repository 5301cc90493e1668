package unnamed;

/** Stand-in for a Compose toolkit type the tree names ScopeMap; compile only, not run. */
public class ScopeMap {
    public Object get(RecomposeScope a0) {
        return null;
    }
}
