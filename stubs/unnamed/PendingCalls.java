package unnamed;

/** Stand-in for the suspend function PendingCallContinuation resumes; compile only, not run. */
public class PendingCalls {
    public static Object call(Object a0, long a1, kotlin.coroutines.Continuation a2) {
        return null;
    }
}
