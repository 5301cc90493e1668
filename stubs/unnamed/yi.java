package unnamed;

/** Stand-in for a Compose toolkit type the tree names yi; compile only, not run. */
public class yi {
    public yi(float a0, ArrangementAlignment a1) {
    }
}
