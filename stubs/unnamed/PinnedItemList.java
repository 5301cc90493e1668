package unnamed;

/** Stand-in for a Compose toolkit type the tree names PinnedItemList; compile only, not run. */
public class PinnedItemList {
    public java.util.List items;
}
