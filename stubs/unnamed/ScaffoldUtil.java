package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScaffoldUtil {
    public static Object element = new Object();

    public static void scaffold(Object content, Object modifier, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 floatingActionButton, Alignment fabPosition, long containerColor, Object contentColor, long a8, long a9, long a10, Composer composer, int changed) {
        // Unlike Material3's Scaffold, the top bar, content, bottom bar and button simply stack in
        // one column in that order, and fabPosition and the colours are ignored.
        StandInViews.container(composer, false, modifier, () -> {
            if (topBar != null) {
                topBar.invoke(composer, 0);
            }
            StandInViews.invokeContent(composer, content, null);
            if (bottomBar != null) {
                bottomBar.invoke(composer, 0);
            }
            if (floatingActionButton != null) {
                floatingActionButton.invoke(composer, 0);
            }
        });
    }
}
