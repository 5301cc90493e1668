package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MeasureOutcome {
    public int height() {
        return 0;
    }

    public int width() {
        return 0;
    }
}
