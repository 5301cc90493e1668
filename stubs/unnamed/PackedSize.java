package unnamed;

/** Stand-in for a Compose toolkit type the tree names PackedSize; compile only, not run. */
public class PackedSize {
    public int packedValue;
}
