package unnamed;

/** Stand-in for a Compose toolkit type the tree names Marker; compile only, not run. */
public interface Marker {
}
