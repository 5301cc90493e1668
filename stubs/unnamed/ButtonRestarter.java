package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ButtonRestarter implements kotlin.jvm.functions.Function2 {
    public ButtonRestarter(Object a0, Object a1, boolean a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, int a9, int a10) {
    }

    public Object invoke(Object a0, Object a1) {
        return null;
    }
}
