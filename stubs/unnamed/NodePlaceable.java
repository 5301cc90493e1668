package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class NodePlaceable extends LocationNode {
    public Object a;
    public Object b;
}
