package unnamed;

/** Stand-in for a Compose toolkit type the tree names LayerAware; compile only, not run. */
public interface LayerAware {
    default void setConsumed(boolean a0) {
    }
}
