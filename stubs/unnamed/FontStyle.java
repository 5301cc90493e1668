package unnamed;

/** Stand-in for a Compose toolkit type the tree names FontStyle; compile only, not run. */
public class FontStyle {
    public int styleValue;
}
