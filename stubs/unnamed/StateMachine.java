package unnamed;

/** Stand-in for the owner of the suspend function StateMachineContinuation resumes; compile only, not run. */
public class StateMachine {
    public Object resume(kotlin.coroutines.Continuation a0) {
        return null;
    }
}
