package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TextStyles {
    public static final DimensionSpec local = CompositionLocalKey.of(TextStyle.DEFAULT);
}
