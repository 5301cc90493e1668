package unnamed;

/** Compose's MutableState, with raw-typed members for the Java callers. */
public interface ComposeCallback extends ComposeStateHolder, androidx.compose.runtime.MutableState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);

    /** WrappedComposition's setContent body as DispatchRunnable applies it (compile only). */
    default void apply(WrappedComposition composition) {
    }
}
