package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** Kotlin's sequences over a text, chosen by kind: 5 is lineSequence, the text's lines. */
public class StringSequence implements Sequence {
    private final Sequence delegate;

    public StringSequence(CharSequence text, byte kind) {
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
        this.delegate = StringsKt.lineSequence(text);
    }

    @Override
    public final Iterator iterator() {
        return this.delegate.iterator();
    }
}
