package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LocationNode {
    public LocationNode node;
    public int aggregateChildKindSet;
    public LocationNode child;
    public int kindSet;
    public boolean attached;
}
