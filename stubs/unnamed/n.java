package unnamed;

/** Stand-in for a Compose toolkit type the tree names n; compile only, not run. */
public class n {
    public n(int a0, Object a1, Class a2, String a3, String a4, int a5, byte a6) {
    }
}
