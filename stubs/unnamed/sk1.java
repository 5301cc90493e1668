package unnamed;

/** A type the tree declares modifiers as, under its obfuscated name (see Modifier). */
public interface sk1 extends ComposeState {
}
