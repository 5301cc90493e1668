package unnamed;

/** Stand-in for a Compose toolkit type the tree names TextPair; compile only, not run. */
public class TextPair {
    public Object first;
    public Object second;
}
