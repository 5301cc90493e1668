package unnamed;

/** Stand-in for a Compose toolkit type the tree names iw; compile only, not run. */
public class iw {
    public iw(kotlin.jvm.functions.Function0 a0, Object a1, byte a2) {
    }
}
