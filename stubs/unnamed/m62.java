package unnamed;

/** Stand-in for a Compose toolkit type the tree names m62; compile only, not run. */
public class m62 {
    public static void i(Composer composer, Object modifier) {
        StandInViews.spacer(composer, modifier);
    }
}
