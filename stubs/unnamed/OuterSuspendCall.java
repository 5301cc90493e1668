package unnamed;

/** Stand-in for the owner of the suspend function SuspendContinuation resumes; compile only, not run. */
public class OuterSuspendCall {
    public Object a(Object a0, Object a1, kotlin.coroutines.Continuation a2) {
        return null;
    }
}
