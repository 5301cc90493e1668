package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class EntryCallback {
    public void invoke(ParsedEntry a0) {
    }

    public Object create(Destination a0, Object a1) {
        return null;
    }
}
