package unnamed;

/** Stand-in for a Compose toolkit type the tree names SelectionAdjustments; compile only, not run. */
public class SelectionAdjustments {
    public static Object WORD = new Object();
}
