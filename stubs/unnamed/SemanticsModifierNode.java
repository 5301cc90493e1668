package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface SemanticsModifierNode {
    default boolean C0() {
        return false;
    }

    default void i0(SemanticsReceiver receiver) {
    }
}
