package unnamed;

/** Stand-in for a Compose toolkit type the tree names OwnerView; compile only, not run. */
public class OwnerView {
    public DrawScopeDelegate getSharedDrawScope() {
        return null;
    }
}
