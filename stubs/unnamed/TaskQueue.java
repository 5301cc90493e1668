package unnamed;

/** Stand-in for OkHttp's TaskQueue; compile only, not run. */
public class TaskQueue {
}
