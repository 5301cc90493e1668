package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ShapeResolver {
    public static ShapeSpec resolve(Object token, Composer composer) {
        return new ShapeSpec(0f, null);
    }
}
