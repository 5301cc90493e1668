/*
 * Mutable retry bookkeeping: the current connection and session, the last timestamp, an attempt
 * counter and a pending queue created with the object.
 */
package unnamed;

public final class RetryState {
    public ConnectionInfo connectionInfo;
    public SessionHandle session;
    public long lastTimestamp = 0;
    public int attemptCount = 0;
    public final PendingQueue queue = new PendingQueue();
}
