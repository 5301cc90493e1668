package unnamed;

/** Stand-in for Kotlin's KMappedMarker as ObjectSetView implements it (not java.util.Spliterator); compile only, not run. */
public interface Spliterator {
}
