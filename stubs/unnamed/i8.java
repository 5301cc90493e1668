package unnamed;

/** Stand-in for a Compose toolkit type the tree names i8; compile only, not run. */
public class i8 {
    public static final DimensionSpec b = CompositionLocalKey.hostContext();
}
