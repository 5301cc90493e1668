package unnamed;

/** Stand-in for the runnable FrameExecutor posts on the next animation frame; compile only, not run. */
public class FrameTask implements Runnable {
    public FrameTask(Object owner, byte kind) {
    }

    @Override
    public void run() {
    }
}
