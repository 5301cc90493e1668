package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TransitionController {
    public LongState startTimeNanos;
    public TargetAnimation animationState;

    public boolean isSeeking() {
        return false;
    }

    public void setPlayTimeNanos(long a0) {
    }

    public void onFrame(long a0, boolean a1) {
    }

    public Object current() {
        return null;
    }
}
