package unnamed;

/** Stand-in for the owner of the suspend upload UploadLedgerContinuation resumes; compile only, not run. */
public class UsageRecorder {
    public Object uploadLedger(kotlin.coroutines.Continuation a0) {
        return null;
    }

    /** The shared recorder StateDispatcher resumes (compile only). */
    public static final UsageRecorder instance = new UsageRecorder();

    public void resume() {
    }
}
