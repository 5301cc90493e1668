package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TypographyResolver {
    public static TextStyle resolve(Object a0, Composer a1) {
        return null;
    }
}
