/*
 * Picks the policy provider once, at construction, from the running API level: the modern provider
 * on API 34 and above, the legacy one below that.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionPolicy implements PlatformPolicy {
    public final PolicyProvider apiLevelPolicy;

    public SdkVersionPolicy() {
        PolicyProvider provider;
        if (Build.VERSION.SDK_INT >= 34) {
            provider = ModernPolicyProvider.INSTANCE;
        } else {
            provider = ComposerKeys.legacyPolicy;
        }
        this.apiLevelPolicy = provider;
        CoreUtils.asList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
