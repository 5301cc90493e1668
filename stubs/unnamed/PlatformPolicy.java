package unnamed;

/** Stand-in for the unidentified library interface SdkVersionPolicy implements; compile only, not run. */
public interface PlatformPolicy {
}
