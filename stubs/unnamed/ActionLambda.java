package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ActionLambda {
    public ActionLambda(Object a0, byte a1) {
    }
}
