package unnamed;

/** Stand-in for the unidentified library store ResettableHolder clears (named StateStore here, which is also SaveableStateRegistry's name); compile only, not run. */
public class ClearableStore {
    public void clear() {
    }
}
