package unnamed;

/** Stand-in for the owner of the suspend call SuspendingCallContinuation resumes; compile only, not run. */
public class SuspendingCallOwner {
    public Object callSuspend(Object a0, kotlin.coroutines.Continuation a1) {
        return null;
    }
}
