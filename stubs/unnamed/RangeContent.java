package unnamed;

/** Stand-in for a Compose toolkit type the tree names RangeContent; compile only, not run. */
public class RangeContent {
    public RangeContent(Object a0, Object a1, byte a2) {
    }
}
