package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScopeMap {
    public Object get(RecomposeScope a0) {
        return null;
    }
}
