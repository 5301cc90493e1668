package unnamed;

/** Stand-in for the owner of the suspend load LoadContinuation resumes; compile only, not run. */
public class SafeDataUpdater {
    public Object load(Object a0, kotlin.coroutines.Continuation a1) {
        return null;
    }
}
