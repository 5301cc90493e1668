package unnamed;

/** Compose's State under the name the tree gives it. */
public interface ComposeStateHolder extends androidx.compose.runtime.State {
    @Override
    Object getValue();
}
