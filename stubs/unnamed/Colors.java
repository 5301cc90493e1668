package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Colors {
    public static int ICON_TINT;
}
