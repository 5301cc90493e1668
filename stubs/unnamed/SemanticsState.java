package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SemanticsState {
    public androidx.collection.IntIntMap traversalBefore;
    public Object traversalBeforeKey;
    public androidx.collection.IntIntMap traversalAfter;
    public Object traversalAfterKey;

    public boolean isHidden() {
        return false;
    }
}
