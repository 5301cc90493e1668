package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class HostComposition {
    public HostComposition(ComposeHostView a0, CompositionHandle a1) {
    }

    public void setContent(ComposableFunction a0) {
    }
}
