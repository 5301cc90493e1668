/*
 * Holds the service and the running flag, address and secret to publish, and when invoked as a
 * two-argument function forwards them to ControllerStatus.publish with the caller's continuation.
 */
package unnamed;

import com.belmeno.cleardeck.service.TunService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The teardown's state write: ControllerStatus.publish as a suspend block for withContext. */
public final class TeardownStateWrite implements Function2 {
    public final boolean running;
    public final String address;
    public final String secret;
    public final TunService service;

    public TeardownStateWrite(boolean running, String address, String secret, TunService service, Continuation completion) {
        this.running = running;
        this.address = address;
        this.secret = secret;
        this.service = service;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is not read; publish's return value is handed back unchanged.
        return ControllerStatus.INSTANCE.publish(this.service, this.running, this.address, this.secret, (Continuation) continuation);
    }
}
