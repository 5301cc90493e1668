package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ButtonContent implements kotlin.jvm.functions.Function2 {
    private Object content;

    public ButtonContent(long contentColor, InsetsSpec padding, Object content) {
        this.content = content;
    }

    public Object invoke(Object composer, Object changed) {
        // The button's row: the content with a row scope.
        Composer c = (Composer) composer;
        StandInViews.container(c, true, null, () -> StandInViews.invokeContent(c, content, null));
        return kotlin.Unit.INSTANCE;
    }
}
