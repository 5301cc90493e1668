package unnamed;

/** Compose's MutableState under its obfuscated name (see MutableStateHolder). */
public interface cp1 extends ComposeCallback {
}
