/*
 * Composable lambda that captures a scaffold's bars, floating button, colors, sizes, snackbar host
 * and content. On each invocation it either renders them through ScaffoldUtil.scaffold or tells
 * the composer to skip. The snackbar host and the content are combined in a ContentSlot, which is
 * wrapped as a composable lambda and passed as the scaffold's first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 floatingActionButton;
    public final Alignment fabPosition;
    public final long containerColor;
    public final long contentColor;
    public final long borderWidth;
    public final long elevation;
    public final Function2 snackbarHost;
    public final ComposableFunction content;

    public ScaffoldLambda(Function2 topBar, Function2 bottomBar, Function2 floatingActionButton, Alignment fabPosition, long containerColor, long contentColor, long borderWidth, long elevation, Function2 snackbarHost, ComposableFunction content) {
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = fabPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.snackbarHost = snackbarHost;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Passes bit 0 of changed and whether its low two bits differ from 2 (e.g. changed 2 gives
        // false and changed 3 gives true); shouldExecute decides from these two values.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContentSlot contentSlot = new ContentSlot(this.snackbarHost, this.content, (byte) 1);
            // The default color is resolved through the composer only on this executing path.
            ScaffoldUtil.scaffold(ComposeCommons.composableLambda(1367541877, contentSlot, composer), null, this.topBar, this.bottomBar, this.floatingActionButton, this.fabPosition, this.containerColor, ColorUtil.resolve(CharFilter.DEFAULT_COLOR, composer), this.contentColor, this.borderWidth, this.elevation, composer, 6);
        } else {
            // Nothing is rendered on this path; the current group is skipped as a whole.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
