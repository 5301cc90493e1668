package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class BoolStateHolder {
    public static BoolStateHolder INSTANCE = new BoolStateHolder();

    public void content(boolean a0, Object a1, Composer a2, int a3) {
    }
}
