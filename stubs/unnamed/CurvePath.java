package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CurvePath {
    public android.graphics.Path path;
}
