package unnamed;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sortedWith on a sequence: iterating sorts the source's items by comparator. */
public final class ListFlow implements Sequence {
    private final Sequence delegate;

    public ListFlow(Sequence source, Comparator comparator) {
        this.delegate = SequencesKt.sortedWith(source, comparator);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
