package unnamed;

/** Stand-in for a Compose toolkit type the tree names fw; compile only, not run. */
public class fw {
    public fw(kotlin.jvm.functions.Function0 a0, Object a1, byte a2) {
    }
}
