package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SchedulerState {
    public static SchedulerState ShuttingDown = new SchedulerState();
    public static SchedulerState ShutDown = new SchedulerState();
}
