/*
 * Wraps two unrelated one-argument callbacks, and the constructor used picks the mode. Mode 0
 * tests a ViewController drag against an angle and keeps a sticky result in a shared BooleanRef.
 * Mode 1 runs on each animation frame time, starts the clock on the first frame and pushes a
 * scaled play time into a TransitionController.
 */
package unnamed;

import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class GestureFunction implements Function1 {

    public final byte mode;
    public final float threshold;
    public final Object payload;

    /**
     * threshold here is an angle compared against 30 and 90; the BooleanRef is shared with the
     * caller and keeps its value between calls.
     */
    public GestureFunction(float threshold, BooleanRef b) {
        this.mode = 0;
        this.threshold = threshold;
        this.payload = b;
    }


    /**
     * threshold here divides elapsed nanoseconds; zero means no scaling.
     */
    public GestureFunction(TransitionController c, float dragAmount) {
        this.mode = 1;
        this.payload = c;
        this.threshold = dragAmount;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                BooleanRef state = (BooleanRef) this.payload;
                ViewController controller = (ViewController) arg;
                boolean waiting = Intrinsics.areEqual(controller.getStatus(), "waiting");
                boolean withinAngle = false;
                if (controller.getOrientation() != null) {
                    DragOrientation orientation = controller.getOrientation();
                    float f = this.threshold;
                    // Horizontal needs an angle of 30 or less; any other orientation needs one
                    // above 30 and up to 90. At 45 only a non-horizontal drag passes.
                    if (orientation == DragOrientation.Horizontal ? f <= 30.0f : f > 30.0f && f <= 90.0f) {
                        withinAngle = true;
                    }
                }
                boolean result = false;
                // Once state.element is true it stays true. The return value is the inverse of the
                // stored flag.
                if (state.element || (waiting && withinAngle)) {
                    result = true;
                }
                state.element = result;

                return !result;
            }
            default: {
                // While seeking, the frame is ignored and the start time is not touched.
                TransitionController transition = (TransitionController) this.payload;
                long frameTimeNanos = (Long) arg;
                boolean seeking = transition.isSeeking();
                LongState startTime = transition.startTimeNanos;
                if (!seeking) {
                    // Long.MIN_VALUE marks that no frame has been seen, so the first frame becomes
                    // time zero and the animation is flagged as running.
                    if (startTime.getLong() == Long.MIN_VALUE) {
                        startTime.setLong(frameTimeNanos);
                        ((ComposeCallback) transition.animationState.isRunning).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTimeNanos - startTime.getLong();
                    float scale = this.threshold;
                    // With scale 2, an elapsed 1,000,000 ns becomes 500,000 ns. A zero scale skips
                    // the division and tells onFrame so through its flag.
                    if (scale != 0.0F) {
                        playTime = MathKt.roundToLong((double) playTime / scale);
                    }
                    transition.setPlayTimeNanos(playTime);
                    transition.onFrame(playTime, scale == 0.0F);
                }
                return Unit.INSTANCE;
            }
        }

    }
}
