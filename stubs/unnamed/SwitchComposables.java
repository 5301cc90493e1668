package unnamed;

/** Stand-in for a Compose toolkit type the tree names SwitchComposables; compile only, not run. */
public class SwitchComposables {
    public static void Switch(boolean a0, kotlin.jvm.functions.Function1 a1, Object a2, boolean a3, Object a4, Composer a5, int a6, int a7) {
    }
}
