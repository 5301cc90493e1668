package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScopeUpdateLambda {
    public ScopeUpdateLambda(ViewController a0, kotlin.jvm.functions.Function0 a1, int a2) {
    }
}
