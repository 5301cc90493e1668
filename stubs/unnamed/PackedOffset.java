package unnamed;

/** Stand-in for a Compose toolkit type the tree names PackedOffset; compile only, not run. */
public class PackedOffset {
    public Object packed;

    public PackedOffset(long a0) {
    }
}
