package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LayoutDirection {
    public static Object Ltr = new Object();

    public int ordinal() {
        return 0;
    }
}
