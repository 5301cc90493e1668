package unnamed;

/** Stand-in for a Compose toolkit type the tree names Dimens; compile only, not run. */
public class Dimens {
    public static float ICON_PADDING;
    public static float ICON_SIZE;
}
