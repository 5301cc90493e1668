package unnamed;

/** Stand-in for Compose's Modifier.Node; compile only, not run. */
public class ModifierNode {
    public ModifierNode node;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public int kindSet;
    public boolean attached;
}
