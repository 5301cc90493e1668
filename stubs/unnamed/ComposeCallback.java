package unnamed;

/** Compose's MutableState under the name the tree gives it. */
public interface ComposeCallback extends ComposeStateHolder, androidx.compose.runtime.MutableState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);

    /** WrappedComposition's setContent body as DispatchRunnable applies it (compile only). */
    default void apply(WrappedComposition composition) {
    }
}
