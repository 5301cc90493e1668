/*
 * Calls the engine's external controller through ControllerClient. It reads the controller's
 * address and secret from Bridge, and runs each suspend call to completion with runBlocking. It
 * checks that a valid secret answers and that a wrong one maps to ProtectionFailure.Failed. It
 * also checks that connections fed into the engine come back in a snapshot, and that a port with
 * no listener maps to ProtectionFailure.Refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmeno.cleardeck.engine.bridge.Bridge;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The engine controller client: the engine's controller answers and lists connections; a controller that is gone refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ControllerClientTest {
    @Test
    public void engineControllerAnswers() throws Exception {
        // The bridge answers with a JSON object whose "address" and "secret" fields are used to
        // build the client's base URL and credential.
        JSONObject controller = new JSONObject(Bridge.nativeQueryExternalController());
        ControllerClient client = new ControllerClient("http://" + controller.getString("address"), controller.getString("secret"));
        // Java calls the suspend function by passing the coroutine's continuation explicitly;
        // runBlocking returns its boxed result.
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.isReachable(continuation)));
        ControllerClient wrongSecret = new ControllerClient("http://" + controller.getString("address"), "wrong");
        // ping hands back the failure as a Throwable value instead of throwing it, and
        // fromThrowable classifies it.
        Throwable failure = (Throwable) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> wrongSecret.ping(continuation));
        assertEquals(ProtectionFailure.Failed, ProtectionFailure.Companion.fromThrowable(failure));

        // Injects one connection (upload 5, download 7) into the engine, so the snapshot below
        // must report exactly that one entry.
        Bridge.feedConnections("[{\"id\":\"c1\",\"metadata\":{\"host\":\"ads.example.org\",\"uid\":10123},\"upload\":5,\"download\":7}]");
        ConnectionsSnapshot snapshot = (ConnectionsSnapshot) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.snapshot(continuation));
        assertEquals(1, snapshot.connections.size());
        assertEquals("ads.example.org", snapshot.connections.get(0).metadata.getHost());
        assertEquals(7L, snapshot.connections.get(0).download);
    }

    @Test
    public void goneControllerRefuses() throws Exception {
        // Binding port 0 gets a free loopback port from the OS; closing the socket right after
        // leaves that port with no listener, so the connection is refused.
        java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        int port = socket.getLocalPort();
        socket.close();
        ControllerClient client = new ControllerClient("http://127.0.0.1:" + port, "");
        Throwable failure = (Throwable) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.ping(continuation));
        assertEquals(ProtectionFailure.Refused, ProtectionFailure.Companion.fromThrowable(failure));
    }
}
