package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's lazy sequence map: each item of source passed through transform (the tree builds it with kind 2). */
public final class MapFlow implements Sequence {
    private final Sequence delegate;

    public MapFlow(Sequence source, Function1 transform, byte kind) {
        this.delegate = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
