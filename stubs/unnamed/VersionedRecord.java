package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class VersionedRecord {
    public VersionedRecord(long a0) {
    }

    public VersionedRecord create(long a0) {
        return null;
    }

    public void assign(VersionedRecord a0) {
    }
}
