package unnamed;

/** Stand-in for a Compose toolkit type the tree names ChoiceControls; compile only, not run. */
public class ChoiceControls {
    public static void choice(boolean a0, kotlin.jvm.functions.Function0 a1, Object a2, Object a3, boolean a4, Object a5, Object a6, Object a7, Object a8, Composer a9, int a10) {
    }
}
