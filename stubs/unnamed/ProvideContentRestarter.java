package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ProvideContentRestarter implements kotlin.jvm.functions.Function2 {
    public ProvideContentRestarter(long a0, Object a1, Object a2, int a3, int a4) {
    }

    public Object invoke(Object a0, Object a1) {
        return null;
    }
}
