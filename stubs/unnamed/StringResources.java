package unnamed;

/** stringResource: the app's string for an id, from the host's context. */
public class StringResources {
    public static String stringResource(int id, Composer composer) {
        return StandInViews.context(composer).getString(id);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return StandInViews.context(composer).getString(id, args);
    }
}
