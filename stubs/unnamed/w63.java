package unnamed;

/** Stand-in for a Compose toolkit type the tree names w63; compile only, not run. */
public class w63 implements AnimationConverter {
    public w63(xi2 a0, xi2 a1) {
    }
}
