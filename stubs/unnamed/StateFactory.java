package unnamed;

/** Stand-in for a Compose toolkit type the tree names StateFactory; compile only, not run. */
public class StateFactory {
    public static Object derivedState(kotlin.jvm.functions.Function0 a0) {
        return null;
    }
}
