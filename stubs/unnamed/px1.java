package unnamed;

/** Stand-in for a Compose toolkit type the tree names px1; compile only, not run. */
public class px1 {
    public static Object Vertical = new Object();
}
