package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SaveableRegistry {
    public boolean canBeSaved(Object a0) {
        return false;
    }
}
