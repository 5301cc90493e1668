package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** A merged static bag. kotlinx's SupervisorJob(), as newJob. */
public final class FlowUtils {
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
