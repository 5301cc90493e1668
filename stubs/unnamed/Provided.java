package unnamed;

/** Stand-in for a Compose toolkit type the tree names Provided; compile only, not run. */
public interface Provided extends ComposeStateHolder {
    default Object getValue() {
        return null;
    }
}
