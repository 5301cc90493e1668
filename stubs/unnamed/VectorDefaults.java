package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class VectorDefaults {
    public static int fillType;
    public static int DEFAULT_FILL_TYPE;
}
