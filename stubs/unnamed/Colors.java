package unnamed;

/** Stand-in for a Compose toolkit type the tree names Colors; compile only, not run. */
public class Colors {
    public static int ICON_TINT;
}
