package unnamed;

/** Stand-in for Kotlin's KMutableSet marker as ObjectSetView implements it; compile only, not run. */
public interface SetLike {
}
