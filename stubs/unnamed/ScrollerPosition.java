package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScrollerPosition {
    public IntState a;

    public IntState a(Object a0, FloatRect a1, int a2, Object a3) {
        return null;
    }
}
