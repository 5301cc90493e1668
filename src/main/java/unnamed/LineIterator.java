package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

/** The lines of a text, one by one (Kotlin's lineSequence iterator). */
public final class LineIterator implements Iterator {
    private final Iterator lines;

    public LineIterator(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.lines.hasNext();
    }

    @Override
    public final Object next() {
        return this.lines.next();
    }
}
