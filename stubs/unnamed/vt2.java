package unnamed;

/** Compose's State under its obfuscated name (see MutableStateHolder). */
public interface vt2 extends ComposeStateHolder {
}
