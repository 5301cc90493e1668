package unnamed;

/** The security SDK's text check: not null and not blank. */
public final class StringChecks {
    public static boolean hasText(String text) {
        return text != null && !kotlin.text.StringsKt.isBlank(text);
    }
}
