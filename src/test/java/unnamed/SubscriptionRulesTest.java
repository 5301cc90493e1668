/*
 * Checks SubscriptionRules.isActive by status, end time and the current time.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SubscriptionRulesTest {
    @Test
    public void onlyTrialOrActiveBeforeItsEndCounts() {
        long now = 1_800_000_000_000L;
        assertTrue(SubscriptionRules.isActive("TRIAL", now + 1, now));
        assertTrue(SubscriptionRules.isActive("ACTIVE", null, now));
        // An end equal to now no longer counts, so the end is exclusive; EXPIRED fails even with
        // no end.
        assertFalse(SubscriptionRules.isActive("ACTIVE", now, now));
        assertFalse(SubscriptionRules.isActive("EXPIRED", null, now));
    }
}
