package unnamed;

/** Stand-in for a Compose toolkit type the tree names SwitchControl; compile only, not run. */
public class SwitchControl {
    public static void show(boolean a0, kotlin.jvm.functions.Function1 a1, Object a2, boolean a3, Object a4, Composer a5, int a6, int a7) {
    }
}
