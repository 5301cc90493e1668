package unnamed;

/** Stand-in for a Compose toolkit type the tree names vt2; compile only, not run. */
public interface vt2 {
    default Object getValue() {
        return null;
    }
}
