package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MutableRange {
    public int end;
    public Object start;
    public Object item;
    public Object tag;

    public MutableRange(int a0, int a1, Object a2, Object a3) {
    }
}
