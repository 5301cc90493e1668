package unnamed;

/** Stand-in for the owner of the suspend upload SuspendingContinuation resumes; compile only, not run. */
public class UsageRecorder {
    public Object uploadLedger(kotlin.coroutines.Continuation a0) {
        return null;
    }
}
