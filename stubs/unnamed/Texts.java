package unnamed;

/** Material3 Text: emits a TextView (see StandInViews). */
public class Texts {
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Only text, modifier and style reach the view; colour, font size, maxLines and the other
        // arguments that Material3 Text applies are dropped.
        StandInViews.text(composer, text, modifier, style);
    }
}
