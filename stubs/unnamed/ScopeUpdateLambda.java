package unnamed;

/** Stand-in for a Compose toolkit type the tree names ScopeUpdateLambda; compile only, not run. */
public class ScopeUpdateLambda {
    public ScopeUpdateLambda(ViewController a0, kotlin.jvm.functions.Function0 a1, int a2) {
    }
}
