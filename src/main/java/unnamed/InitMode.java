package unnamed;

/** Kotlin's LazyThreadSafetyMode values the callers name. */
public final class InitMode extends LazyMode {
    private InitMode() {
    }
}
