package unnamed;

/** Stand-in for a Compose toolkit type the tree names ko1; compile only, not run. */
public class ko1 {
    public long[] a;
    public Object[] b;
    public int[] c_3;

    public void f(int a0) {
    }
}
