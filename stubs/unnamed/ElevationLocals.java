package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ElevationLocals {
    public static final DimensionSpec absoluteElevation = CompositionLocalKey.of(new DpValue(0f));
}
