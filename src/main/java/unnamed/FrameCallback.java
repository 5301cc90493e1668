/*
 * Base type for frame callbacks, each implementing the single abstract onFrame method.
 */
package unnamed;

public abstract class FrameCallback {
    public abstract void onFrame(float f, long j, FrameSink frameSink);
}
