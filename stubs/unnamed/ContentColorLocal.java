package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ContentColorLocal {
    public static final DimensionSpec local = CompositionLocalKey.of(new ColorValue(0L));
}
