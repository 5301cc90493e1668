package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PackedOffset {
    public long packedValue;
    public Object packed;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
