package unnamed;

/** Stand-in for a Compose toolkit type the tree names MutableRange; compile only, not run. */
public class MutableRange {
    public int end;
    public Object start;
    public Object item;
    public Object tag;

    public MutableRange(int a0, int a1, Object a2, Object a3) {
    }
}
