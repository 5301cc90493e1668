package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposeEffects {
    public static Object dpConverter = new Object();

    public static void launchedEffect(SuspendFn block, Composer composer, Object key) {
        StandInViews.launchedEffect(composer, new Object[]{key}, block);
    }
}
