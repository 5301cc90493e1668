/*
 * Iterates a Kotlin Sequence by taking its iterator once at construction and forwarding hasNext
 * and next to it, so order, exhaustion and exceptions come from the sequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The iterator of a mapped or filtered sequence. */
public final class SequenceIterator implements Iterator {
    private final Iterator delegate;

    public SequenceIterator(Sequence sequence) {
        this.delegate = sequence.iterator();
    }

    /**
     * The kind byte is not stored or read; this constructor behaves like the one-argument one.
     */
    public SequenceIterator(Sequence sequence, byte kind) {
        this(sequence);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
