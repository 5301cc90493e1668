package unnamed;

/** Stand-in for a Compose toolkit type the tree names gm1; compile only, not run. */
public class gm1 {
    public gm1(int a0, kotlin.jvm.functions.Function0 a1, int a2) {
    }
}
