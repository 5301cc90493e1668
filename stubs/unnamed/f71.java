package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class f71 {
    public d71 g0;
    public lt1 v;
}
