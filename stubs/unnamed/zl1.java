package unnamed;

/** Stand-in for a Compose toolkit type the tree names zl1; compile only, not run. */
public class zl1 {
    public zl1(kotlinx.coroutines.CoroutineScope a0, Object a1, Object a2, kotlin.jvm.functions.Function0 a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
    }
}
