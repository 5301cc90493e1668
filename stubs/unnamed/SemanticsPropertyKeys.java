package unnamed;

/** Compose's SemanticsProperties keys the scroll-by code reads; compile only, not run. */
public class SemanticsPropertyKeys {
    public static final SemanticsKey indexForKey = new SemanticsKey();
    public static final SemanticsKey verticalScrollAxisRange = new SemanticsKey();
    public static final SemanticsKey horizontalScrollAxisRange = new SemanticsKey();
    public static final SemanticsKey collectionInfo = new SemanticsKey();
    public static final Object scrollRange = new Object();
}
