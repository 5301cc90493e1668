package unnamed;

/** Stand-in for a Compose toolkit type the tree names Item; compile only, not run. */
public class Item {
    public Object node;
}
