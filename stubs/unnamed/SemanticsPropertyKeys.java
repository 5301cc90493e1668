package unnamed;

/** Compose's SemanticsProperties keys the scroll-by code reads; compile only, not run. */
public class SemanticsPropertyKeys {
    public static final Object scrollRange = new Object();
}
