package unnamed;

/** Stand-in for a Compose toolkit type the tree names xm2; compile only, not run. */
public class xm2 {
    public static zm2 P = new zm2();
    public static zm2 w = new zm2();
    public static zm2 v = new zm2();
    public static zm2 f = new zm2();
}
