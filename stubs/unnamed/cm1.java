package unnamed;

/** Stand-in for a Compose toolkit type the tree names cm1; compile only, not run. */
public class cm1 {
    public cm1(Object a0, kotlin.jvm.functions.Function1 a1, Object a2, byte a3) {
    }
}
