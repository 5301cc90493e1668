package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DestinationResolver {
    public Destination resolve(Destination a0) {
        return null;
    }

    public EntryCallback entryFactory() {
        return null;
    }
}
