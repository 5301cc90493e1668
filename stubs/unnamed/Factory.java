package unnamed;

/** Stand-in for a Compose toolkit type the tree names Factory; compile only, not run. */
public class Factory {
    public static ValueState of(Float a0) {
        return null;
    }
}
