package unnamed;

import kotlin.collections.AbstractMutableCollection;

/** Kotlin's AbstractMutableCollection under the name the callers use. */
public abstract class MutableCollectionBase extends AbstractMutableCollection {
}
