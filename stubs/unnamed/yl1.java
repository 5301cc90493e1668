package unnamed;

/** Stand-in for a Compose toolkit type the tree names yl1; compile only, not run. */
public class yl1 {
    public yl1(Object a0, byte a1) {
    }
}
