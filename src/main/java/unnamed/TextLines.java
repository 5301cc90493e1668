package unnamed;

/** Kotlin's sequences over a text under the name the callers use (kind 5: its lines). */
public final class TextLines extends StringSequence {
    public TextLines(CharSequence text, byte kind) {
        super(text, kind);
    }
}
