package unnamed;

/** Stand-in for the unidentified library store ResettableHolder clears (the tree names it StateStore, which is also SaveableStateRegistry's name); compile only, not run. */
public class ClearableStore {
    public void clear() {
    }
}
