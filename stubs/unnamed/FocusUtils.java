package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class FocusUtils {
    public static boolean containsRect(android.view.View a0, Integer a1, android.graphics.Rect a2) {
        return false;
    }

    public static Integer toFocusKey(Object a0) {
        return null;
    }
}
