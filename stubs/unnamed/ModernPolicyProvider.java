package unnamed;

/** Stand-in for the API 34+ provider SdkVersionPolicy picks; compile only, not run. */
public class ModernPolicyProvider extends PolicyProvider {
    public static final ModernPolicyProvider INSTANCE = new ModernPolicyProvider();
}
