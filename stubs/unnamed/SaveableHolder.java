package unnamed;

/** Stand-in for a Compose toolkit type the tree names SaveableHolder; compile only, not run. */
public class SaveableHolder {
    public SaveableRegistry registry;
}
