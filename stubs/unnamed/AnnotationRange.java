package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AnnotationRange {
    public int start;
    public int end;
    public Object item;
    public Object tag;

    public AnnotationRange(Object a0, int a1, Object a2, Object a3) {
    }
}
