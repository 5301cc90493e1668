package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SynchronizedLazyValue {
    public SynchronizedLazyValue(kotlin.jvm.functions.Function0 a0) {
    }

    public Object getValue() {
        return null;
    }
}
