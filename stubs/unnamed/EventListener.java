package unnamed;

/** Stand-in for a Compose toolkit type the tree names EventListener; compile only, not run. */
public interface EventListener {
    default void onEvent(Object a0) {
    }
}
