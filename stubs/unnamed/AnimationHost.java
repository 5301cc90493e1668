package unnamed;

/** SeekableTransitionState as SlideAnimator drives it; compile only, not run. */
public class AnimationHost {
    public Holder valueHolder = new Holder();
    public Holder current = new Holder();
    public long lastFrameTime;

    public void reset() {
    }

    public void setProgress(float progress) {
    }

    public void applyValue(Object value) {
    }

    public void awaitIdle() {
    }

    /** A held value. */
    public static class Holder {
        public Object value;
    }

    // The suspend function SuspendingHandler resumes (compile only).
    public Object resume(kotlin.coroutines.Continuation a0) {
        return null;
    }
}
