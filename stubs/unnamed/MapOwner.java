package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MapOwner {
    public Object iterator;
}
