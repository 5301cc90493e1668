package unnamed;

/** Kotlin's error(): throws IllegalStateException with the message. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
