package unnamed;

/** Stand-in for the unidentified library store ResettableHolder clears; compile only, not run. */
public class ClearableStore {
    public void clear() {
    }
}
