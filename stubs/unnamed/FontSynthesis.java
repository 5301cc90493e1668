package unnamed;

/** Stand-in for a Compose toolkit type the tree names FontSynthesis; compile only, not run. */
public class FontSynthesis {
    public int synthesisValue;
}
