package unnamed;

/** Stand-in for a Compose toolkit type the tree names MapOwner; compile only, not run. */
public class MapOwner {
    public Object iterator;
}
