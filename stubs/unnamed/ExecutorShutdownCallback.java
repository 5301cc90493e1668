package unnamed;

/** Stand-in for the emoji2 load callback that shuts its executor down when done; compile only, not run. */
public class ExecutorShutdownCallback {
    public ExecutorShutdownCallback(LoadCallback callback, java.util.concurrent.ThreadPoolExecutor executor) {
    }
}
