package unnamed;

/** Stand-in for a Compose toolkit type the tree names mf; compile only, not run. */
public class mf {
    public mf(kotlin.jvm.functions.Function1 a0, kotlin.jvm.functions.Function0 a1, kotlin.jvm.functions.Function0 a2, kotlin.jvm.functions.Function0 a3, Object a4, int a5) {
    }
}
