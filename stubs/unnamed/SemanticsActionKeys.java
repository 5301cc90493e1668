package unnamed;

/** Compose's SemanticsActions keys the scroll-by code reads; compile only, not run. */
public class SemanticsActionKeys {
    public static final SemanticsKey scrollBy = new SemanticsKey();
    public static final SemanticsKey scrollToIndex = new SemanticsKey();
    public static final Object scrollByOffset = new Object();
}
