package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** The exceptions Kotlin code throws: error(), require(), a when without a match, an unreachable end. */
public final class Check implements ActivityResultCallback {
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

    // Lambda objects built as new Check(kind). Kind 2 is the alignment lambda of
    // Arrangement.spacedBy, which the Compose stand-in keeps and does not call.
    public final byte kind;

    public Check(byte kind) {
        this.kind = kind;
    }

    /** Kind 24: MainActivity's notification permission answer; notifications show only when it is granted. */
    @Override
    public final void onActivityResult(Object granted) {
        Log.i("ClearDeck", "notification permission granted=" + granted, null);
    }
}
