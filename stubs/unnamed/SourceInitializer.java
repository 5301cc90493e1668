package unnamed;

/** Stand-in for the lazy initializer lambda LazySourceHolder makes; compile only, not run. */
public class SourceInitializer implements kotlin.jvm.functions.Function0 {
    public SourceInitializer(StateSource source, byte kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
