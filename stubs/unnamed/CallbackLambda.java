package unnamed;

/** Stand-in for a Compose toolkit type the tree names CallbackLambda; compile only, not run. */
public class CallbackLambda {
    public CallbackLambda(Object a0, byte a1) {
    }
}
