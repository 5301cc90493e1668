package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TextButtonRestarter implements kotlin.jvm.functions.Function2 {
    public TextButtonRestarter(Object a0, Object a1, boolean a2, Object a3, Object a4, Object a5, Object a6, int a7, int a8) {
    }

    public Object invoke(Object a0, Object a1) {
        return null;
    }
}
