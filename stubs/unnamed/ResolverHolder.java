package unnamed;

/** Stand-in for a Compose toolkit type the tree names ResolverHolder; compile only, not run. */
public class ResolverHolder {
    public Object cache;
}
