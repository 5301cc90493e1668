package unnamed;

/** Compose's State, with a raw-typed getValue for the Java callers. */
public interface ComposeStateHolder extends androidx.compose.runtime.State {
    @Override
    Object getValue();
}
