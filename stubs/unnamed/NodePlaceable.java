package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class NodePlaceable extends LocationNode {
    public Object width;
    public Object height;
}
