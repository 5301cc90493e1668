package unnamed;

/** Stand-in for a Compose toolkit type the tree names HapticController; compile only, not run. */
public interface HapticController {
    default void perform(int a0) {
    }
}
