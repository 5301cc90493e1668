package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Kotlin's Iterable.asSequence: a sequence over the given items (the tree builds it with kind 0). */
public final class InstalledApps implements Sequence {
    private final Iterable items;

    public InstalledApps(Iterable items, byte kind) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
