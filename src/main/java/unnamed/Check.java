package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** The exceptions Kotlin code throws: error(), require(), a when without a match, an unreachable end. */
public final class Check {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    // R8 merged lambda objects built as new Check(kind). Kind 2 is the alignment lambda of
    // Arrangement.spacedBy, which the Compose stand-in keeps and does not call.
    public final byte kind;

    public Check(byte kind) {
        this.kind = kind;
    }
}
