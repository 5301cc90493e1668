package unnamed;

/** Stand-in for a Compose toolkit type the tree names qm2; compile only, not run. */
public interface qm2 {
    default boolean C0() {
        return false;
    }

    default void i0(an2 a0) {
    }
}
