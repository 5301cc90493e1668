package unnamed;

/** Stand-in for a Compose toolkit type the tree names l13; compile only, not run. */
public class l13 {
    public IntState a;

    public IntState a(Object a0, ua2 a1, int a2, Object a3) {
        return null;
    }
}
