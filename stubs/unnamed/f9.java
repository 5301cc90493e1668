package unnamed;

/** Stand-in for a Compose toolkit type the tree names f9; compile only, not run. */
public class f9 {
    public rk1 a;
}
