package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SuspendTask implements kotlin.jvm.functions.Function2 {
    public SuspendTask(EventChannel a0, Object a1, byte a2) {
    }

    public Object invoke(Object a0, Object a1) {
        return null;
    }
}
