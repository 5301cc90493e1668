package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposeViewContext {
    public Object contentKey;

    public void show(ComposeHostView a0, ComposableFunction a1, Composer a2, Object a3) {
    }
}
