/*
 * Java-callable static pass-through to Kotlin's prefix test; it holds no state.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
