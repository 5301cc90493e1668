package unnamed;

/** Stand-in for a Compose toolkit type the tree names CountLambda; compile only, not run. */
public class CountLambda extends ContentSlot {
    public CountLambda(long a0, byte a1) {
    }
}
