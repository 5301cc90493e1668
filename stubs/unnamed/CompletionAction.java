package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CompletionAction implements kotlin.jvm.functions.Function1 {
    public CompletionAction(CompositionScheduler a0, Throwable a1, byte a2) {
    }

    public Object invoke(Object a0) {
        return null;
    }
}
