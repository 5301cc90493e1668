package unnamed;

/** The scroll semantics node the scroll-by code reads (compile only, not run). */
public class ScrollSemanticsHandle {
    public SemanticsNodeRef node;
}
