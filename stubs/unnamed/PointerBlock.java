package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PointerBlock {
    public PointerBlock(Object a0, Object a1, PointerState a2, Object a3) {
    }
}
