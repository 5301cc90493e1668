/*
 * Decides whether a subscription status counts as active at a given time.
 */
package unnamed;

import java.util.Set;

public abstract class SubscriptionRules {
    public static final Set activeStatuses = RuleCatalog.ruleSetNames;

    public static boolean isActive(String status, Long endMillis, long nowMillis) {
        status.getClass();
        // Only TRIAL and ACTIVE qualify, and they end once endMillis is at or before nowMillis,
        // while a null endMillis never ends; for example, ACTIVE with an end of 1000 at now 1000
        // is inactive.
        if ((status.equals("TRIAL") || status.equals("ACTIVE"))) {
            if (endMillis != null && endMillis <= nowMillis) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }
}
