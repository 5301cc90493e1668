package unnamed;

/** Stand-in for a Compose toolkit type the tree names lm1; compile only, not run. */
public class lm1 {
    public lm1(String a0, boolean a1, Object a2, Object a3) {
    }
}
