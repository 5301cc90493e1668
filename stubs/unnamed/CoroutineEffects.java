package unnamed;

/** Stand-in for Compose's rememberCoroutineScope and LaunchedEffect; compile only, not run. */
public class CoroutineEffects {
    public static Object A(Composer composer) {
        return composer.remember(() -> kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()));
    }

    public static void h(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        StandInViews.launchedEffect(composer, new Object[]{key}, block);
    }
}
