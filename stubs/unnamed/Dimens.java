package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Dimens {
    public static float ICON_PADDING;
    public static float ICON_SIZE;
}
