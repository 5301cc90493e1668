package unnamed;

/** Stand-in for a Compose toolkit type the tree names CompositionValueHolder; compile only, not run. */
public interface CompositionValueHolder {
    default Object get(Object a0) {
        return null;
    }
}
