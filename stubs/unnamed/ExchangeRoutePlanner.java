package unnamed;

import java.util.ArrayDeque;

/**
 * Stands in for OkHttp's RoutePlanner as PurchaseStore's exchange finder (kind 12) reads it; the
 * security SDK's DeviceIdentityProvider implements it too. Compile only, not run.
 */
public interface ExchangeRoutePlanner {
    default RouteCall getCall() {
        return null;
    }

    default RoutePlan plan() {
        return null;
    }

    default ArrayDeque<RoutePlan> getDeferredPlans() {
        return null;
    }

    default boolean hasNext(Object failedConnection) {
        return false;
    }
}
