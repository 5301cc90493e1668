package unnamed;

/** Stand-in for the per-API-level provider SdkVersionPolicy picks; compile only, not run. */
public class PolicyProvider {
}
