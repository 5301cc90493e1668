package unnamed;

/** Stand-in for a Compose toolkit type the tree names s8; compile only, not run. */
public class s8 {
    public s8(Object a0, long a1, kotlin.jvm.functions.Function0 a2, int a3) {
    }
}
