package unnamed;

/** Stand-in for OkHttp's TaskRunner; compile only, not run. */
public class TaskScheduler {
}
