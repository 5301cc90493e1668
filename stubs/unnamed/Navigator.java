package unnamed;

/** Stand-in for a Compose toolkit type the tree names Navigator; compile only, not run. */
public class Navigator {
    public ToggleState toggle;
    public boolean enabled;
    public Destination tree;

    public void clear() {
    }

    public static void navigate(Navigator a0, String a1) {
    }
}
