package unnamed;

/** Stand-in for a Compose toolkit type the tree names DeltaValue; compile only, not run. */
public class DeltaValue {
}
