package unnamed;

/** Stand-in for a Compose toolkit type the tree names f71; compile only, not run. */
public class f71 {
    public d71 g0;
    public lt1 v;
}
