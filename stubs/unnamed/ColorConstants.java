package unnamed;

/** Stand-in for a Compose toolkit type the tree names ColorConstants; compile only, not run. */
public class ColorConstants {
    public static long black;
}
