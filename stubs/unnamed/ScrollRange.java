package unnamed;

/** Compose's ScrollAxisRange; compile only, not run. */
public class ScrollRange {
}
