package unnamed;

/** Stand-in for a Compose toolkit type the tree names ElevationLocals; compile only, not run. */
public class ElevationLocals {
    public static final DimensionSpec absoluteElevation = CompositionLocalKey.of(new DpValue(0f));
}
