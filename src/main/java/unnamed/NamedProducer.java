package unnamed;

import okhttp3.internal.concurrent.Task;

/** OkHttp's concurrent Task, whose run is called compute here. */
public abstract class NamedProducer extends Task {
    public NamedProducer(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long compute();

    @Override
    public final long runOnce() {
        return compute();
    }
}
