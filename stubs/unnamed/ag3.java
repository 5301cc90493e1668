package unnamed;

/** Stand-in for a Compose toolkit type the tree names ag3; compile only, not run. */
public class ag3 {
    public static MutableStateHolder g(Object flow, Composer composer) {
        return StandInViews.collectAsState(composer, (kotlinx.coroutines.flow.Flow) flow, null);
    }
}
