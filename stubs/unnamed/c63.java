package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class c63 {
    public int c;
    public Object[] a;

    public Object next() {
        return null;
    }
}
