package unnamed;

/** Stand-in for OkHttp's Platform companion (the current platform); compile only, not run. */
public class PlatformRegistry {
    public static PlatformInfo current;
}
