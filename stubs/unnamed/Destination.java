package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Destination {
    public ItemList items;

    public Object mergeArguments(Object a0) {
        return null;
    }
}
