package unnamed;

/** Stand-in for a Compose toolkit type the tree names ActionLambda; compile only, not run. */
public class ActionLambda {
    public ActionLambda(Object a0, byte a1) {
    }
}
