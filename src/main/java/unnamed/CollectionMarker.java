package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a read-only collection implemented in Java. */
public interface CollectionMarker extends KMappedMarker {
}
