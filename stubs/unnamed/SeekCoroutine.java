package unnamed;

/** The seek coroutine of SeekableTransitionState that SlideAnimator hands mode 0 to; compile only, not run. */
public class SeekCoroutine {
    public SeekCoroutine(AnimationHost owner, Object target, ViewController state, Object completion) {
    }
}
