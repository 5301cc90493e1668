package unnamed;

/** Stand-in for a Compose toolkit type the tree names ValueNode; compile only, not run. */
public class ValueNode extends LocationNode {
    public NodeTarget target;
}
