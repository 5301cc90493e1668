package unnamed;

/** Stand-in for a Compose toolkit type the tree names OffsetMapping; compile only, not run. */
public class OffsetMapping {
    public int toOriginal(int a0) {
        return 0;
    }
}
