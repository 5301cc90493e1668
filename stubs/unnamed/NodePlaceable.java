package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class NodePlaceable extends ModifierNode {
    public Object width;
    public Object height;
}
