package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Location {
    public LocationNode create() {
        return null;
    }

    public void update(LocationNode a0) {
    }

    public LocationNode getTarget() {
        return null;
    }

    public void checkTarget(LocationNode a0) {
    }
}
