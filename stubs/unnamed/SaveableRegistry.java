package unnamed;

/** Stand-in for a Compose toolkit type the tree names SaveableRegistry; compile only, not run. */
public class SaveableRegistry {
    public boolean canBeSaved(Object a0) {
        return false;
    }
}
