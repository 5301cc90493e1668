package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's take(n) on a sequence (its TakeSequence) under the name the callers use. */
public final class LimitedSequence implements Sequence {
    private final Sequence taken;

    public LimitedSequence(Sequence sequence, int count) {
        this.taken = SequencesKt.take(sequence, count);
    }

    @Override
    public Iterator iterator() {
        return taken.iterator();
    }
}
