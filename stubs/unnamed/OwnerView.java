package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class OwnerView {
    public DrawScopeDelegate getSharedDrawScope() {
        return null;
    }
}
