package unnamed;

/** Stand-in for a Compose toolkit type the tree names LocationNode; compile only, not run. */
public class LocationNode {
    public LocationNode node;
    public int aggregateChildKindSet;
    public LocationNode child;
    public int kindSet;
    public boolean attached;
}
