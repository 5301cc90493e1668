package unnamed;

/** Compose's MutableState under another name the tree gives it (see MutableStateHolder). */
public interface MutableValue extends ComposeCallback {
}
