package unnamed;

import com.belmeno.cleardeck.R;
import kotlin.jvm.functions.Function1;

/**
 * Singleton holder of bottom sheet defaults; the three dimensions are assigned once in the static
 * initializer.
 */
public final class BottomSheetDefaults {
    public static final BottomSheetDefaults instance;
    public static final float handleHeight;
    public static final float peekHeight;
    public static final float sheetWidth;

    static {
        instance = new BottomSheetDefaults();
        sheetWidth = 640.0F;
        handleHeight = 56.0F;
        peekHeight = 125.0F;
    }

    /**
     * Drag handle shown at the top of a bottom sheet.
     *
     * @param width the width of the handle
     * @param height the height of the handle
     * @param color the color of the handle
     */
    public final void DragHandle(ComposeState modifier, float width, float height, Shape shape, long color,
                                 Composer composer, int changed) {
        // The restart group key identifies this function's group and must stay stable across
        // recompositions.
        composer.startRestartGroup(-1364277227);
        int dirty = changed | 0x25b6;
        Shape resolvedShape;
        ComposeState resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // If the caller marked the defaults as already resolved and they are still valid, the
            // given arguments are kept. Otherwise width, height, shape, color and modifier are all
            // taken from ScreenComposeHelpers, LocalShapes and the theme.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedShape = shape;
            } else {
                width = ScreenComposeHelpers.handleWidth;
                height = ScreenComposeHelpers.handleHeight;
                CornerShape defaultShape = ((Shapes) composer.consume(LocalShapes.KEY)).handleShape;
                color = ColorUtil.resolve(ScreenComposeHelpers.handleColor, composer);
                NoOpModifier defaultModifier = NoOpModifier.instance;
                resolvedShape = defaultShape;
                resolvedModifier = defaultModifier;
            }
            // endDefaults must pair with startDefaults before any content is emitted.
            composer.endDefaults();
            String description = CoroutineUtils.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            ShapeToken token = ShapeTokens.defaultToken;
            ComposeState paddedModifier = ComposeGroups.paddedModifier(resolvedModifier, 0.0F, 22.0F, 1);
            // The semantics lambda is rebuilt only when the localized description changes or
            // nothing is remembered yet.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == ComposerState.EMPTY) {
                semantics = new StatementRunner(description, (byte) 6);
                composer.updateRememberedValue(semantics);
            }
            SurfaceHost.surface(ModifierFactory.composeModifier(paddedModifier, false, (Function1) semantics),
                    resolvedShape, color, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaCommons.composableLambda(-1039573072, new DragHandleContent(width, height), composer),
                    composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
            // When skipping, the given modifier and shape are kept so the restart block replays
            // the same arguments.
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        // A null result means there is no restart scope to record. Otherwise the update block
        // replays this call with the resolved values.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DragHandleUpdate(this, resolvedModifier, width, height, resolvedShape, color, changed);
        }
    }
}
