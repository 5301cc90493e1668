package unnamed;

/** Stand-in for a Compose toolkit type the tree names LabelLambda; compile only, not run. */
public class LabelLambda extends ContentSlot {
    public LabelLambda(Object a0, byte a1) {
    }
}
