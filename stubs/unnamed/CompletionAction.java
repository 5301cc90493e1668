package unnamed;

/** Stand-in for a Compose toolkit type the tree names CompletionAction; compile only, not run. */
public class CompletionAction {
    public CompletionAction(CompositionScheduler a0, Throwable a1, byte a2) {
    }
}
