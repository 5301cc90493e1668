package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's lazy sequence operators: kind 0 keeps the items the function accepts, kind 1 maps them. */
public final class MappedSequence implements Sequence {
    private final Sequence delegate;

    public MappedSequence(Sequence source, Function1 function, byte kind) {
        this.delegate = kind == 0 ? SequencesKt.filter(source, function) : SequencesKt.map(source, function);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
