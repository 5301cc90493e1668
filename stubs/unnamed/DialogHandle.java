package unnamed;

/** Stand-in for a Compose toolkit type the tree names DialogHandle; compile only, not run. */
public interface DialogHandle {
    int index = 0;

    default void dismiss() {
    }
}
