package unnamed;

/** Stand-in for a Compose toolkit type the tree names hm1; compile only, not run. */
public class hm1 {
    public hm1(long a0, Object a1, kotlin.jvm.functions.Function0 a2) {
    }
}
