package unnamed;

/** Stand-in for a Compose toolkit type the tree names pj3; compile only, not run. */
public class pj3 {
    public static Object A(Composer composer) {
        return composer.remember(() -> kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()));
    }

    public static void h(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        StandInViews.launchedEffect(composer, new Object[]{key}, block);
    }
}
