// Stands in for Room's PooledConnectionImpl (a library internal no job runs): only the recycled
// flag that ThreadCheckedStatement reads.
package unnamed;

/** Room's pooled connection as ThreadCheckedStatement sees it: only whether it went back to the pool. */
public final class Collector {
    public boolean recycled;

    // The flow collector CollectorContinuation resumes (compile only).
    public Object collectInternal(boolean a0, kotlin.coroutines.Continuation a1) {
        return null;
    }
}
