/*
 * Animates a packed color value toward a target inside a composition. The two-way converter for
 * the target's color space is kept in the composer's remembered slot. AnimationRunner does the
 * animation work under the label "ColorAnimation".
 */
package unnamed;

public abstract class ColorAnimations {
    public static final ComposeStateHolder animateColor(long targetColor, MotionSpec valueProvider, Composer $composer) {
        boolean changed = $composer.changed(ColorValue.colorSpace(targetColor));
        Object $this$cache$iv = $composer.rememberedValue();
        // The converter is rebuilt when the target's color space differs from the last composition
        // or when nothing has been remembered yet; otherwise the cached one is reused.
        if (changed || $this$cache$iv == ComposerState.EMPTY) {
            Dispatcher targetState = ColorValue.colorSpace(targetColor);
            TwoWayConverter animationSpec$iv = new TwoWayConverter(ConverterLambda.DEFAULT, new SpaceLambda(targetState, (byte) 2));
            $composer.updateRememberedValue(animationSpec$iv);
            $this$cache$iv = animationSpec$iv;
        }
        return AnimationRunner.animate(new ColorValue(targetColor), (TwoWayConverter) $this$cache$iv, valueProvider, null, "ColorAnimation", $composer, 0, 8);
    }

    static {
        DatabaseHolder.spring(0.0f, 0.0f, null, 7);
    }
}
