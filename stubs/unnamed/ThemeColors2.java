package unnamed;

/** Compose helpers the screens call through this bag: stringResource and icons. */
public class ThemeColors2 {
    public static String formattedString(int id, Object[] args, Object composer) {
        return StandInViews.context((Composer) composer).getString(id, args);
    }

    public static String stringResource(int id, Object composer) {
        return StandInViews.context((Composer) composer).getString(id);
    }

    public static VectorIcon allowIcon() {
        return null;
    }

    public static String stringRes(int id, Composer composer) {
        return StandInViews.context(composer).getString(id);
    }

    public static Object checkIcon() {
        return null;
    }

    public static void drawIcon(Object a0, Object a1, float a2, long a3, long a4, Composer a5, int a6, int a7) {
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return StandInViews.context(composer).getString(id, args);
    }

    public static void icon(Object a0, Object a1, float a2, long a3, long a4, Composer a5, int a6, int a7) {
    }
}
