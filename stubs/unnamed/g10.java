package unnamed;

/** Stand-in for a Compose toolkit type the tree names g10; compile only, not run. */
public class g10 {
    public static Object Q = new Object();
}
