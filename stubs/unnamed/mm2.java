package unnamed;

/** Stand-in for a Compose toolkit type the tree names mm2; compile only, not run. */
public class mm2 {
    public static zm2 f = new zm2();
    public static zm2 C = new zm2();
}
