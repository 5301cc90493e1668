package unnamed;

import android.os.Handler;

public final class HandlerState implements rb1 {
    public static final HandlerState INSTANCE = new HandlerState();
    public int pendingCount;
    public int activeCount;
    public Handler handler;
    /**
     * Starts out paused and enabled; both counters start at zero and handler stays null until
     * assigned.
     */
    public boolean paused = true;
    public boolean enabled = true;
    public final ub1 sink = new ub1(this, true);
    public final y timer = new y(this, (byte) 8);

    @Override // unnamed.rb1
    public final ub1 g() {
        return sink;
    }
}
