package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class OffsetMapping {
    public int toOriginal(int a0) {
        return 0;
    }
}
