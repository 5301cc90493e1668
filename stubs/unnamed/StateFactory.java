package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class StateFactory {
    public static Object derivedState(kotlin.jvm.functions.Function0 a0) {
        return null;
    }
}
