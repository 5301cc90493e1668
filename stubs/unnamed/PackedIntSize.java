package unnamed;

/** Stand-in for a Compose toolkit type the tree names PackedIntSize; compile only, not run. */
public class PackedIntSize {
    public PackedIntSize(long a0) {
    }
}
