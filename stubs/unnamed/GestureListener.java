package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface GestureListener {
    default void onStop() {
    }

    default void onDown() {
    }

    default void onStart(long a0, AdjustPolicy a1) {
    }

    default void onUp() {
    }

    default void onDrag(long a0) {
    }

    default void onCancel() {
    }
}
