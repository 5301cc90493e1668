package unnamed;

import java.util.concurrent.Executor;

/** An executor picked by kind (1: runs the work at once on the calling thread). */
public final class InitCallback implements Executor {
    public final byte kind;

    public InitCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
