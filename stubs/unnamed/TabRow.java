package unnamed;

/** Stand-in for a Compose toolkit type the tree names TabRow; compile only, not run. */
public class TabRow {
    public static void tab(FlowScope a0, boolean a1, kotlin.jvm.functions.Function0 a2, Object a3, Object a4, boolean a5, Object a6, Object a7, Object a8, Object a9, Object a10, Composer a11, int a12) {
    }
}
