package unnamed;

/** Stand-in for OkHttp's TaskQueue.execute; compile only, not run. */
public class TaskQueues {
    public static void execute(TaskQueue queue, String name, long delayNanos, kotlin.jvm.functions.Function0 block, int defaults) {
    }
}
