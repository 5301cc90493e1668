package unnamed;

import java.io.IOException;

/**
 * One connection attempt along a route. onFailure receives the request and the I/O error.
 */
public interface ConnectionAttempt {
    void cancel();

    RouteInfo getRoute();

    void onFailure(v92 request, IOException iOException);

    void release();
}
