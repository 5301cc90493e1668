package unnamed;

/** Compose's ScrollAxisRange; compile only, not run. */
public class ScrollRange {
    public ScrollRange() {
    }

    public ScrollRange(ScrollSemanticsLambda value, ScrollSemanticsLambda maxValue) {
    }
}
