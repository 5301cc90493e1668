package unnamed;

/** Stand-in for a Compose toolkit type the tree names ColorToken; compile only, not run. */
public class ColorToken {
    public static Object Primary = new Object();
}
