/*
 * Cancellation exception that carries the job it belongs to and compares instances by message, job
 * and cause. equals, hashCode and toString all treat a null job as NonCancellable.INSTANCE, so the
 * three agree with each other. No stack trace is ever filled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so the job is left out when the exception is Java-serialized.
     */
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean equal;
        if (other == this) {
            equal = true;
        } else if (other instanceof JobCancellationException) {
            JobCancellationException that = (JobCancellationException) other;
            if (Checks.areEqual(that.getMessage(), getMessage())) {
                Object thatJob = that.job;
                // A null job is replaced by NonCancellable.INSTANCE on both sides, as in hashCode
                // and toString. Two instances with null jobs therefore compare equal.
                if (thatJob == null) thatJob = NonCancellable.INSTANCE;

                Object thisJob = job;
                if (thisJob == null) thisJob = NonCancellable.INSTANCE;

                if (Checks.areEqual(thatJob, thisJob)) {
                    if (Checks.areEqual(that.getCause(), getCause())) {
                        equal = true;
                        return equal;
                    }
                }
            }
            equal = false;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Replaces the captured trace with an empty one and skips the walk of the stack, so each
        // instance is cheap to create.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        // Combines message, job and cause with the factor 31, in the same order and with the same
        // null-job substitution as equals, so equal instances hash equally.
        int hash = getMessage().hashCode() * 31;
        Object jobHolder = job;
        if (jobHolder == null) {
            jobHolder = NonCancellable.INSTANCE;
        }
        hash = (hash + jobHolder.hashCode()) * 31;
        Throwable cause = getCause();
        return hash + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + (job != null ? job : NonCancellable.INSTANCE);
    }
}
