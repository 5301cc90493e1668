package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface LayerAware {
    default void setConsumed(boolean a0) {
    }
}
