package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SelectionHint {
    public SelectionHint(int a0) {
    }
}
