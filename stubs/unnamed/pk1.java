package unnamed;

/** Stand-in for a Compose toolkit type the tree names pk1; compile only, not run. */
public class pk1 {
    public static pk1 a = new pk1();
}
