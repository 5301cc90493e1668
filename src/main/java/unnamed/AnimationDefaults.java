/*
 * Holds shared animation specs, built once in a static initializer, and factory methods that
 * assemble enter and exit transitions from them, plus a composable-style state handler.
 * handleStateChange follows the Compose restart-group protocol: it records which arguments changed
 * and runs its body only when the composer allows it. It also registers a ScopeUpdateLambda so the
 * same arguments can be replayed on recomposition. The transition factories map a HorizontalBias
 * to a SlideEdge and wrap a ChangeSize or FloatFadeSpec in AnimationSpecs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public abstract class AnimationDefaults {
    public static final DataSpec alphaSpec;
    public static final DataSpec colorSpec;
    public static final DataSpec offsetSpec;
    public static final DataSpec scaleSpec;
    public static final TwoWayConverter transitionSpec;

    static {
        Easing easingEaseIn = Easing.EASE_IN;
        Easing easingEaseOut = Easing.EASE_OUT;
        // transitionSpec pairs the two easings. The four spring specs below all pass 0.0f and
        // 400.0f and differ only in the extra argument and the final int; offsetSpec and scaleSpec
        // are built identically.
        transitionSpec = new TwoWayConverter(easingEaseIn, easingEaseOut);
        offsetSpec = DatabaseHolder.createSpringSpec(0.0f, 400.0f, null, 5);
        scaleSpec = DatabaseHolder.createSpringSpec(0.0f, 400.0f, null, 5);
        alphaSpec = DatabaseHolder.createSpringSpec(0.0f, 400.0f, new PlacementUtil(4294967297L), 1);
        colorSpec = DatabaseHolder.createSpringSpec(0.0f, 400.0f, new PackedIntSize(4294967297L), 1);
    }

    public static final void handleStateChange(ViewController viewController, Function0 action2, Composer composer, int changedBits) {
        int i;
        boolean zBooleanValue;
        composer.startRestartGroup(-1186853286);
        // Mask 6 holds viewController's change state. When the caller supplied none, the composer
        // is asked, and 4 (changed) or 2 (unchanged) is stored.
        if ((changedBits & 6) == 0) {
            i = (composer.changed(viewController) ? 4 : 2) | changedBits;
        } else {
            i = changedBits;
        }
        // action2 uses mask 48 the same way: 32 means changed and 16 unchanged. For example,
        // changedBits 0 with both arguments unchanged gives i = 2 | 16 = 18, so (i & 19) == 18.
        if ((changedBits & 48) == 0) {
            i |= composer.changedInstance(action2) ? 32 : 16;
        }
        // The second argument is true whenever an argument changed or bit 1 of i is set; otherwise
        // the composer may skip the body.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            State lazy = viewController.pending;
            State lazy2 = viewController.target;
            // zBooleanValue is true while a pending value exists.
            if (lazy.getValue() != null) {
                zBooleanValue = true;
            } else {
                zBooleanValue = false;
            }
            // The action fires at once when the source's current value already equals the target
            // and nothing is pending.
            if (Checks.equal(viewController.source.current(), lazy2.getValue()) && !zBooleanValue) {
                action2.invoke();
            }
            // Two remembered slots survive recomposition: a one-element boolean array with the
            // previous pending flag, and a one-element Object array with the last target seen.
            // Each is created only when rememberedValue returns the EMPTY marker, which happens on
            // the first composition.
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker companion = ComposerState.EMPTY;
            if (objRememberedValue == companion) {
                objRememberedValue = new boolean[]{zBooleanValue};
                composer.updateRememberedValue(objRememberedValue);
            }
            boolean[] zArr = (boolean[]) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == companion) {
                objRememberedValue2 = new Object[1];
                composer.updateRememberedValue(objRememberedValue2);
            }
            Object[] objArr = (Object[]) objRememberedValue2;
            // On a target change, the action fires only if nothing is pending now and nothing was
            // pending on the previous pass. The new target is recorded either way, so one change
            // triggers this branch once.
            if (!Checks.equal(objArr[0], lazy2.getValue())) {
                if (!zBooleanValue && !zArr[0]) {
                    action2.invoke();
                }
                objArr[0] = lazy2.getValue();
            }
            // The current pending flag is saved for the next pass's comparison.
            zArr[0] = zBooleanValue;
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the attached lambda re-invokes this method with the
        // same viewController, action2 and changedBits.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = new ScopeUpdateLambda(viewController, action2, changedBits);
        }
    }

    /**
     * Builds an enter transition whose only component is a ChangeSize. ALIGN_START maps to
     * SLIDE_START, ALIGN_END to SLIDE_END, and any other bias to SLIDE_CENTER.
     */
    public static EnterTransition createSizeTransition(DataSpec dataSpec, HorizontalBias horizontalBias) {
        SlideEdge slideEdge;
        if (horizontalBias.equals(ComposerKeys.ALIGN_START)) {
            slideEdge = ComposerKeys.SLIDE_START;
        } else if (horizontalBias.equals(ComposerKeys.ALIGN_END)) {
            slideEdge = ComposerKeys.SLIDE_END;
        } else {
            slideEdge = ComposerKeys.SLIDE_CENTER;
        }
        Easing easing = new Easing((byte) 9, 1);
        return new EnterTransition(new AnimationSpecs(null, new ChangeSize(slideEdge, easing, dataSpec, true), null, null, 123));
    }

    /**
     * When bit 1 of changedBits is set, a default spring replaces whatever dataSpec was passed.
     * The FloatFadeSpec is then built with 0.0f and that spec.
     */
    public static EnterTransition createFadeSpec(BaseSpec dataSpec, int changedBits) {
        if ((changedBits & 1) != 0) {
            dataSpec = DatabaseHolder.createSpringSpec(0.0f, 400.0f, null, 5);
        }
        return new EnterTransition(new AnimationSpecs(new FloatFadeSpec(0.0f, dataSpec), null, null, null, 126));
    }

    /**
     * Exit counterpart of createFadeSpec, with the same default-spec rule on bit 1.
     */
    public static ExitTransition createFloatAnimation(BaseSpec dataSpec, int changedBits) {
        if ((changedBits & 1) != 0) {
            dataSpec = DatabaseHolder.createSpringSpec(0.0f, 400.0f, null, 5);
        }
        return new ExitTransition(new AnimationSpecs(new FloatFadeSpec(0.0f, dataSpec), null, null, null, 126));
    }

    /**
     * Exit counterpart of createSizeTransition with the same bias-to-edge mapping; only the Easing
     * it builds differs.
     */
    public static ExitTransition createSizeAnimation(DataSpec dataSpec, HorizontalBias horizontalBias) {
        SlideEdge slideEdge;
        if (horizontalBias.equals(ComposerKeys.ALIGN_START)) {
            slideEdge = ComposerKeys.SLIDE_START;
        } else if (horizontalBias.equals(ComposerKeys.ALIGN_END)) {
            slideEdge = ComposerKeys.SLIDE_END;
        } else {
            slideEdge = ComposerKeys.SLIDE_CENTER;
        }
        Easing easing = new Easing((byte) 10, 1);
        return new ExitTransition(new AnimationSpecs(null, new ChangeSize(slideEdge, easing, dataSpec, true), null, null, 123));
    }
}
