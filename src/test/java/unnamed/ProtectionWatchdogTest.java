/*
 * Tests ProtectionController, the keeper that AppContainer holds. A check against the live engine
 * marks protection running; a lost watch connection while the stored controller is unreachable
 * makes it start TunService again and mark the state restored. When the system throws on
 * startForegroundService, restored is still set, starting drops back to false and no check job
 * stays active. start makes sure the shared container belongs to this test's MainApplication and
 * stores a disabled state; closeDatabase reuses ProtectionServiceTest's teardown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.engine.bridge.Bridge;
import com.belmeno.cleardeck.service.TunService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowVpnService;

/** The app's watchdog: it shows the running service, and brings back one that died. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class, shadows = {ProtectionServiceTest.ShadowVpnBuilder.class, ProtectionServiceTest.ShadowTunFd.class})
public class ProtectionWatchdogTest {
    private MainApplication app;
    private ProtectionController keeper;

    @Before
    public void start() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // The container is static and outlives a single test, so a keeper whose app is another
        // instance cannot be used.
        if (AppContainer.keeper == null || AppContainer.keeper.getApp() != app) {
            // An earlier test's app holds the shared container: this app sets it up again.
            AppContainer.settings = null;
            // onCreate, called by hand after settings is cleared, builds the container again for
            // this app.
            app.onCreate();
        }
        keeper = AppContainer.keeper;
        ProtectionServiceTest.store(new EngineState(false, "", "", ""));
    }

    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void aServiceThatDiedIsRestored() throws Exception {
        JSONObject engine = new JSONObject(Bridge.nativeQueryExternalController());
        ProtectionServiceTest.store(new EngineState(true, engine.getString("address"), engine.getString("secret"), ""));
        // check is a suspend function, and runBlocking waits until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> keeper.check(c));
        assertTrue(keeper.getState().getValue().getRunning());
        // Cleared so that the next recorded start can only come from the restore.
        shadowOf(app).clearStartedServices();

        // The service's process dies: its controller stops answering and the watch loses its connection.
        java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        String dead = "127.0.0.1:" + socket.getLocalPort();
        // Port 0 picks a free port; closing the socket at once leaves an address that nothing
        // listens on.
        socket.close();
        ProtectionServiceTest.store(new EngineState(true, dead, "", ""));
        // The first bound connection is the one the test treats as the watch.
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
        // Reports the binding as lost, as the system does when the service's process dies.
        connection.onServiceDisconnected(null);
        // The restart must follow from the disconnect alone; no check is called here.
        ProtectionServiceTest.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent restarted = shadowOf(app).getNextStartedService();
        assertNotNull(restarted);
        assertEquals(TunService.class.getName(), restarted.getComponent().getClassName());
        assertTrue(keeper.getState().getValue().getRestored());
    }

    /** The system's refusal of a foreground start while the app is in the background. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ShadowBackgroundStart extends ShadowContextImpl {
        @Implementation
        protected ComponentName startForegroundService(Intent service) {
            // Throws, as the system does when an app in the background starts a foreground
            // service.
            throw new IllegalStateException("app is in background");
        }
    }

    @Test
    @Config(shadows = ShadowBackgroundStart.class)
    public void aRestoreTheSystemRefusesWaitsForTheNextCheck() throws Exception {
        java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        ProtectionServiceTest.store(new EngineState(true, "127.0.0.1:" + socket.getLocalPort(), "", ""));
        // The same free-port trick: the stored controller address refuses connections.
        socket.close();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> keeper.check(c));

        assertTrue(keeper.getState().getValue().getRestored());
        // starting must drop back to false after the refused start.
        assertFalse(keeper.getState().getValue().getStarting());
        // No check of its own goes on retrying the start the system refused.
        assertFalse(keeper.getCheckJob().isActive());
    }
}
