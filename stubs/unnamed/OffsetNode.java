package unnamed;

/** Stand-in for a Compose toolkit type the tree names OffsetNode; compile only, not run. */
public class OffsetNode extends LocationNode {
    public ActionFunction2 offset;
    public boolean rtlAware;
}
