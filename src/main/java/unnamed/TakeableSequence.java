package unnamed;

import kotlin.sequences.Sequence;

/** A sequence that takes its first elements itself (Kotlin's DropTakeSequence), under the name the callers use. */
public interface TakeableSequence extends Sequence {
    Sequence take(int count);
}
