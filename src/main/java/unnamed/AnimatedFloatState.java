/*
 * Tracks a float animation for an AnimationOwner: the constructor seeds a ValueState with the
 * initial value and builds a TargetAnimation from the spec, the float converter and both
 * endpoints, and getValue reads the ValueState.
 */
package unnamed;

public final class AnimatedFloatState implements Provided {
    public final AnimationOwner owner;
    public final ValueState value;
    public TargetAnimation animation;
    public boolean finished;
    public boolean restartPending;
    public Float initialValue;
    public Float targetValue;
    public long timeOffset;

    public AnimatedFloatState(AnimationOwner animationOwner, Float initialValue, Float targetValue, AnimationSpec animationSpec) {
        this.owner = animationOwner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.value = FloatStateFactory.of(initialValue);
        // Reads the fields just assigned, so the animation starts from the same initial value the
        // ValueState reports.
        this.animation = new TargetAnimation(animationSpec, Bindings.floatConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.value.getValue();
    }
}
