package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SurfaceContent implements kotlin.jvm.functions.Function2 {
    private Object modifier;
    private boolean enabled;
    private kotlin.jvm.functions.Function0 onClick;
    private Object content;

    public SurfaceContent(Object modifier, ShapeSpec shape, long color, float elevation, BorderSpec border, InteractionTracker interactionSource, boolean enabled, kotlin.jvm.functions.Function0 onClick, float shadowElevation, Object content) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    public Object invoke(Object composer, Object changed) {
        // A clickable surface: a Button labelled with its content (see StandInViews.button).
        StandInViews.button((Composer) composer, onClick, modifier, enabled, content);
        return kotlin.Unit.INSTANCE;
    }
}
