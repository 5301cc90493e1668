/*
 * Wraps a database statement so that every operation checks two things before forwarding to the
 * delegate: the owning pool has not been recycled, and the caller is on the thread that created
 * the wrapper. The thread id is captured once in the constructor. Every method repeats the same
 * two checks in the same order and reports a failure through ComposeLabel.throwError with code 21.
 */
package unnamed;

public final class ThreadCheckedStatement implements DaoStatement {
    public final Collector pool;
    public final DaoStatement delegate;
    /**
     * Thread id recorded at construction, so a wrapper built on one thread is usable only on that
     * thread.
     */
    public final long threadId;

    public ThreadCheckedStatement(Collector pool, DaoStatement delegate) {
        // Fails fast on a null delegate before any field is stored.
        delegate.getClass();
        this.pool = pool;
        this.delegate = delegate;
        this.threadId = CoroutineUtils.currentThreadId();
    }

    @Override
    public void bindNull(int index) {
        // The recycled check runs first, so a recycled statement used from another thread reports
        // the recycled message.
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            this.delegate.bindNull(index);
        }
    }

    @Override
    public void bindLong(int index, long value) {
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            this.delegate.bindLong(index, value);
        }
    }

    @Override
    public void close() {
        // Any Throwable from the checks or from the delegate's close passes through rethrow
        // unchanged, with no checked exception declared.
        try {
            if (this.pool.recycled) {
                ComposeLabel.throwError(21, "Statement is recycled");
                throw null;
            } else if (this.threadId != CoroutineUtils.currentThreadId()) {
                ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
                throw null;
            } else {
                // Closing still requires the owning thread and an unrecycled pool; a close from
                // another thread is rejected rather than forwarded.
                this.delegate.close();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getColumnCount() {
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            return this.delegate.getColumnCount();
        }
    }

    @Override
    public String getColumnName(int index) {
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            return this.delegate.getColumnName(index);
        }
    }

    @Override
    public long getLong(int index) {
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            return this.delegate.getLong(index);
        }
    }

    @Override
    public void clearBindings() {
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            this.delegate.clearBindings();
        }
    }

    @Override
    public boolean isNull(int index) {
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            return this.delegate.isNull(index);
        }
    }

    @Override
    public String getText(int index) {
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            return this.delegate.getText(index);
        }
    }

    @Override
    public double getDouble() {
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            return this.delegate.getDouble();
        }
    }

    @Override
    public void bindText(int index, String value) {
        // Rejects a null value before the state checks, so null text fails even on a usable
        // statement.
        value.getClass();
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            this.delegate.bindText(index, value);
        }
    }

    /**
     * Like clearBindings, reset is refused once the pool is recycled, so a recycled statement
     * cannot be prepared for another run.
     */
    @Override
    public void reset() {
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            this.delegate.reset();
        }
    }

    @Override
    public boolean step() {
        // Each step call repeats both checks, including a fresh currentThreadId lookup, so a loop
        // over rows pays for them on every row.
        if (this.pool.recycled) {
            ComposeLabel.throwError(21, "Statement is recycled");
            throw null;
        } else if (this.threadId != CoroutineUtils.currentThreadId()) {
            ComposeLabel.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        } else {
            return this.delegate.step();
        }
    }

    /**
     * Throws any Throwable unchecked by means of a generic cast; the RuntimeException return type
     * only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
