package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeTriple; compile only, not run. */
public class ComposeTriple {
    public static Object findOwner(FocusTargetNode a0) {
        return null;
    }

    public static Object requireCoordinator(DrawModifier a0, int a1) {
        return null;
    }

    public static LocationNode pop(ReferenceArray a0) {
        return null;
    }

    public static void textField(String a0, kotlin.jvm.functions.Function1 a1, WeightModifier a2, boolean a3, Object a4, Object a5, Object a6, Object a7, boolean a8, Object a9, InputOptions a10, Object a11, boolean a12, int a13, int a14, Object a15, Object a16, Composer a17, int a18, int a19, int a20) {
    }
}
