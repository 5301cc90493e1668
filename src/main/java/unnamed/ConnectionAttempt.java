/*
 * Contract for one connection attempt along an OkHttp Route: cancel it, report a failure, or
 * release it.
 */
package unnamed;

import okhttp3.Route;
import okhttp3.internal.connection.RealCall;
import java.io.IOException;

public interface ConnectionAttempt {
    void cancel();

    Route getRoute();

    void onFailure(RealCall request, IOException iOException);

    void release();
}
