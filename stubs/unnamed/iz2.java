package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class iz2 {
    public static Object a = new Object();
}
