package unnamed;

/** Material3 Text under its obfuscated name: emits a TextView (see StandInViews). */
public class n23 {
    public static void b(String text, Object modifier, Object color, long fontSize, Object fontStyle, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        StandInViews.text(composer, text, modifier, style);
    }
}
