package unnamed;

/** Stand-in for OkHttp's Platform; compile only, not run. */
public class PlatformInfo {
}
