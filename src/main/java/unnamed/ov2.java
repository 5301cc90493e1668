package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (StringsKt) under the obfuscated name ModulesScreenKt calls. */
public class ov2 {
    public static CharSequence E0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static CharSequence D0(int count, String text) {
        return StringsKt.take(text, count);
    }
}
