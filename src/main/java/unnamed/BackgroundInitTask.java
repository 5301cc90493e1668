/*
 * Runs one of two steps chosen by kind. Kind 0 submits a kind-1 copy of itself to a new executor
 * with at most one thread and an unbounded queue. Any other kind writes the profile through
 * ComposeLabel.writeProfile with an InitCallback. Starting with kind 0 therefore moves the profile
 * write off the calling thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundInitTask implements Runnable {
    public final byte kind;
    public final Context context;

    public BackgroundInitTask(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Context context = this.context;
        switch (b) {
            case 0:
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new BackgroundInitTask(context, (byte) 1));
                return;
            default:
                ComposeLabel.writeProfile(context, new InitCallback((byte) 1), ComposeLabel.NO_DIAGNOSTICS, false);
                return;
        }
    }
}
