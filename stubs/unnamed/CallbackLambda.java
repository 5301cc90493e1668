package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CallbackLambda {
    public CallbackLambda(Object a0, byte a1) {
    }
}
