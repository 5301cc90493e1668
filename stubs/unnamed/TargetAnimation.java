package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TargetAnimation {
    public Object isRunning;

    public TargetAnimation(AnimationSpec a0, Object a1, Float a2, Float a3, Object a4) {
    }
}
