/*
 * Drives TunService under Robolectric three ways (alone, through MainActivity's dashboard, and
 * from the boot broadcast) and checks the engine state in the runtime-state DAO, Bridge's tun
 * descriptor, the broadcasts sent and the recorded service starts. Two shadows let
 * VpnService.Builder run on the host: the address, route, DNS and disallowed-app calls hand back
 * the builder, and establish opens a temp file whose descriptor number detachFd returns. consent
 * opens the database and clears the VPN prepare result before each test, and closeDatabase closes
 * the database and clears AppContainer.settings after it. protect and stop wrap a service's start
 * and teardown, each polling through waitFor until the stored state or TunService.serviceActive
 * shows the change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import android.view.View;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.R;
import com.belmeno.cleardeck.engine.bridge.Bridge;
import com.belmeno.cleardeck.service.TunService;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.shadows.ShadowVpnService;

/** Protection on and off: TunService with the engine stand-in, and the restore after a boot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ProtectionServiceTest.ShadowVpnBuilder.class, ProtectionServiceTest.ShadowTunFd.class})
public class ProtectionServiceTest {
    /** The system's side of VpnService.Builder: the host has no address parser, and establish hands out a descriptor. */
    @Implements(VpnService.Builder.class)
    public static class ShadowVpnBuilder {
        /**
         * Robolectric injects the real Builder here, so each shadowed call can return it and the
         * service's chained calls keep working.
         */
        @RealObject
        private VpnService.Builder builder;

        /**
         * Accepts any address and prefix and records nothing, so no test here can check which
         * addresses, routes, DNS servers or excluded apps the service asks for.
         */
        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) {
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            // Each call creates a new empty temp file opened read-write, so every establish yields
            // a separate, valid descriptor on the host.
            return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    /** detachFd on the interface's descriptor: the host's file id stands for the fd. */
    @Implements(ParcelFileDescriptor.class)
    public static class ShadowTunFd extends ShadowParcelFileDescriptor {
        /**
         * Returns the shadow's descriptor number as it is; no descriptor is detached on the host.
         */
        @Implementation
        protected int detachFd() {
            return getFd();
        }
    }

    // Set afresh in consent before each test.
    private Application app;

    @Before
    public void consent() {
        // A null prepare result means consent counts as already given, so VpnService.prepare asks
        // for no user dialog.
        ShadowVpnService.setPrepareResult(null);
        app = RuntimeEnvironment.getApplication();
        // Opens the database first, since store and stored go straight to AppContext.getDb().
        AppContext.ensureDatabase(app);
        // Reset to -1 so that a later getTunFd() >= 0 can only come from a descriptor set during
        // this test.
        Bridge.setTunFd(-1);
    }

    /**
     * The next test class builds its own database: the sandbox, and AppContext with it, is shared.
     * The next MainApplication sets up AppContainer again (its keeper over that application).
     */
    @After
    public void closeDatabase() throws Exception {
        // db is a static field, hence reflection with a null target; it is null if the test never
        // opened the database.
        Field db = AppContext.class.getDeclaredField("db");
        db.setAccessible(true);
        if (db.get(null) != null) {
            AppContext.getDb().close();
            // Nulling it after the close leaves no closed handle in the static field for the next
            // test.
            db.set(null, null);
        }
        AppContainer.settings = null;
    }

    // 1000 rounds of about 10 ms each, plus the looper's idle time: roughly ten seconds at most.
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 1000);
    }

    static void waitFor(BooleanSupplier condition, int rounds) throws InterruptedException {
        // Stops early once the condition holds and never fails by itself, so callers assert
        // afterwards. Each round runs the main looper's queued tasks and then sleeps 10 ms so
        // background threads can progress; one round with a false condition serves as a single
        // idle-and-sleep step.
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static EngineState stored() throws InterruptedException {
        // runBlocking bridges into the DAO's suspend read: the lambda gets the scope and the
        // continuation, and passes the continuation on as the suspend function's last argument.
        return (EngineState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AppContext.getDb().getRuntimeStateDao().read(c));
    }

    static void store(EngineState attempt) throws InterruptedException {
        // The same bridge for the suspend write; the write has finished when this returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AppContext.getDb().getRuntimeStateDao().write(attempt, c));
    }

    private static boolean running() {
        try {
            EngineState attempt = stored();
            // A missing state and a disabled one both count as not running.
            return attempt != null && attempt.enabled;
        } catch (InterruptedException e) {
            // BooleanSupplier cannot throw a checked exception, so the interrupt is wrapped.
            throw new IllegalStateException(e);
        }
    }

    /** Protection on, as the system starts it: TunService created, running once its controller is stored. */
    static ServiceController<TunService> protect() throws InterruptedException {
        // Starts from a disabled state with empty fields, so running turns true only once the
        // service stores an enabled state itself.
        store(new EngineState(false, "", "", ""));
        // Only onCreate runs, with no intent and no onStartCommand; the wait below shows that
        // create alone brings protection up.
        ServiceController<TunService> service = Robolectric.buildService(TunService.class).create();
        waitFor(ProtectionServiceTest::running);
        return service;
    }

    /** Stop, as the system ends the service: destroyed, and its teardown done. */
    static void stop(ServiceController<TunService> service) throws InterruptedException {
        service.destroy();
        // serviceActive is a static flag; waiting for it to drop keeps one test's teardown from
        // running into the next test.
        waitFor(() -> !TunService.serviceActive);
    }

    private boolean broadcast(String action) {
        // Looks through every broadcast the application has sent since the test began, in any
        // order.
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    @Test
    public void startRunsTheEngineWithTheVpnInterfaceAndStopTearsDown() throws Exception {
        ServiceController<TunService> controller = protect();
        assertTrue(TunService.serviceActive);
        // The service's foreground notification must use id 1000.
        assertEquals(1000, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertTrue(broadcast("com.belmeno.cleardeck.intent.action.STARTING"));
        assertTrue(Bridge.getTunFd() >= 0);
        assertEquals("gvisor", Bridge.getTunStack());
        JSONObject engine = new JSONObject(Bridge.nativeQueryExternalController());
        // The engine reports its controller address as JSON, and the stored state must name that
        // same address, so a client built from the stored state reaches this engine.
        assertEquals(engine.getString("address"), stored().address);
        ControllerClient client = new ControllerClient("http://" + stored().address, stored().secret);
        // The test takes a null ping result as a controller that answered with the stored address
        // and secret.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> client.ping(c)));

        stop(controller);
        assertFalse(TunService.serviceActive);
        // After the stop the stored state is disabled as well, not only the static flag.
        assertFalse(stored().enabled);
        assertTrue(broadcast("com.belmeno.cleardeck.intent.action.STOPPED"));
    }

    /** The same through the dashboard: Start (consent given) brings the service up and the button turns to Stop, which ends it. */
    @Test
    @Config(application = MainApplication.class)
    public void theDashboardsStartAndStopTurnProtectionOnAndOff() throws Exception {
        // commit writes synchronously, so the granted flag is in place before the activity is
        // built.
        app.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();
        store(new EngineState(false, "", "", ""));
        // setup takes the activity through create, start and resume; the view search begins at the
        // content root.
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        String start = app.getString(R.string.dashboard_start);
        String stop = app.getString(R.string.dashboard_stop);
        ScreenViews.tap(root, start);
        // The dashboard only asks the system to start TunService; Robolectric records the intent,
        // and the test builds the service from it by hand.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        ServiceController<TunService> service = Robolectric.buildService(TunService.class, shadowOf(app).getNextStartedService()).create();
        // The button's label turning to Stop is the sign that the screen saw the service run.
        waitFor(() -> ScreenViews.button(root, stop) != null);
        assertTrue(TunService.serviceActive);
        assertTrue(Bridge.getTunFd() >= 0);

        ScreenViews.tap(root, stop);
        Intent stopped = null;
        // Polls up to 300 single rounds of idle and 10 ms sleep for the stop request;
        // getNextStoppedService consumes the entry it returns.
        for (int i = 0; i < 300 && (stopped = shadowOf(app).getNextStoppedService()) == null; i++) {
            waitFor(() -> false, 1);
        }
        assertEquals(TunService.class.getName(), stopped.getComponent().getClassName());
        // Robolectric only records a stopService, so the test destroys the service itself to
        // finish the stop.
        stop(service);
        waitFor(() -> ScreenViews.button(root, start) != null);
        assertFalse(TunService.serviceActive);
        assertFalse(stored().enabled);
    }

    /** Power saving on, the screen off and the app hidden: the stats read the engine's summary, and live again once the screen is on. */
    @Test
    @Config(application = MainApplication.class)
    public void powerSavingWithTheScreenOffAndTheAppHiddenReadsTheSummaryUntilTheScreenIsOn() throws Exception {
        // Power saving is saved before the activity and the service are built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AppContext.getDb().getPowerDao().save(new PowerSettings(true), c));
        store(new EngineState(false, "", "", ""));
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        ServiceController<TunService> service = Robolectric.buildService(TunService.class).create();
        // Taken before running is awaited, so the same collector is watched for the whole test.
        StatsCollector stats = service.get().getStatsCollector();
        waitFor(ProtectionServiceTest::running);
        // Pausing and stopping the activity hides the app before the screen-off broadcast.
        activity.pause().stop();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // getSummaryPending turns true once the collector reads the engine's summary, and turning
        // the screen on must clear it again.
        waitFor(stats::getSummaryPending);
        assertTrue(stats.getSummaryPending());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor(() -> !stats.getSummaryPending());
        assertFalse(stats.getSummaryPending());
        stop(service);
    }

    /** Deep inspection on Wi-Fi only: the service's network turns to mobile data, and the running config is built again without the deep plan. */
    @Test
    public void aNetworkChangeInWifiOnlyModeRebuildsTheConfigWithoutDeepInspection() throws Exception {
        // The inspection policy is saved before the service starts; the test then expects the
        // Wi-Fi-only skip once the network is cellular.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AppContext.getDb().getMitmDao().update(new InspectionPolicy(true, true, 1_048_576, "ALL"), c));
        store(new EngineState(false, "", "", ""));
        ServiceController<TunService> service = Robolectric.buildService(TunService.class).create();
        ConnectivityManager connectivity = service.get().getSystemService(ConnectivityManager.class);
        // Waits both for the enabled state and for a registered network callback, since the change
        // arrives through that callback.
        waitFor(() -> running() && !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        // Clearing the log ensures a matching line comes from this network change and not from the
        // start.
        ShadowLog.clear();
        // The capabilities set below mark this network as cellular.
        Network mobile = ShadowNetwork.newInstance(2);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(mobile, capabilities);
        // Calls onAvailable on every registered callback directly, as the system would on a
        // network change.
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(mobile));
        String skipped = "deep inspection skipped: Wi-Fi only and this is not Wi-Fi";
        // The exact log line under tag ClearDeck is the only sign the test has that the rebuild
        // left deep inspection out.
        waitFor(() -> ShadowLog.getLogsForTag("ClearDeck").stream().anyMatch(l -> skipped.equals(l.msg)));
        assertTrue(ShadowLog.getLogsForTag("ClearDeck").stream().anyMatch(l -> skipped.equals(l.msg)));
        stop(service);
    }

    /** The system's side of setUnderlyingNetworks: it keeps the networks the service hands it. */
    @Implements(VpnService.class)
    public static class ShadowUnderlyingNetworks extends ShadowVpnService {
        /**
         * volatile so the test thread's polling sees what the service's thread writes.
         */
        static volatile Network[] underlying;

        @Implementation
        protected boolean setUnderlyingNetworks(Network[] networks) {
            underlying = networks;
            return true;
        }
    }

    /** Two Wi-Fi networks: the one that has just appeared carries the tunnel, not the one whose entry has expired. */
    @Test
    @Config(shadows = ShadowUnderlyingNetworks.class)
    public void aNewNetworkIsPreferredToAnExpiredOneOfTheSameKind() throws Exception {
        ServiceController<TunService> service = protect();
        ConnectivityManager connectivity = service.get().getSystemService(ConnectivityManager.class);
        // protect already waited for running; this wait is for the network callback to be
        // registered.
        waitFor(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Network older = ShadowNetwork.newInstance(3);
        Network newer = ShadowNetwork.newInstance(4);
        shadowOf(connectivity).setNetworkCapabilities(older, wifi);
        shadowOf(connectivity).setNetworkCapabilities(newer, wifi);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(older));
        // First, the older network alone must become the single underlying network.
        waitFor(() -> ShadowUnderlyingNetworks.underlying != null && ShadowUnderlyingNetworks.underlying.length == 1);
        // Real time: the test sleeps for 10.1 seconds here.
        Thread.sleep(10_100); // older's entry expires
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(newer));
        // underlying is non-null by this point, since the earlier wait saw an array of length 1.
        waitFor(() -> newer.equals(ShadowUnderlyingNetworks.underlying[0]));
        assertEquals(newer, ShadowUnderlyingNetworks.underlying[0]);
        stop(service);
    }

    /** Stop right after the watchdog restored protection: the check pending from the restore leaves it off. */
    @Test
    @Config(application = MainApplication.class)
    public void stopAfterARestoreStaysStopped() throws Exception {
        // The controller of the service that died: it drops each connection, and holds them once protection is restored.
        ServerSocket dead = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // hold starts false, so every connection made before the restore is closed at once.
        AtomicBoolean hold = new AtomicBoolean();
        // A copy-on-write list, because the accept thread adds to it while the test thread
        // iterates over it.
        List<Socket> held = new CopyOnWriteArrayList<>();
        new Thread(() -> {
            try {
                // Loops until dead.close makes accept throw.
                while (true) {
                    Socket socket = dead.accept();
                    if (hold.get()) held.add(socket); else socket.close();
                }
            } catch (java.io.IOException closed) {
                // The test is done with it.
            }
        }).start();
        app.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();
        // An enabled state that names the dead controller's address, as a service that died would
        // leave it behind.
        store(new EngineState(true, "127.0.0.1:" + dead.getLocalPort(), "", ""));
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        // Waits for the app's own start request; the test itself asks for none.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        // From here on, connections are held open and never answered.
        hold.set(true);
        ServiceController<TunService> service = Robolectric.buildService(TunService.class, shadowOf(app).getNextStartedService()).create();
        waitFor(() -> ScreenViews.button(root, app.getString(R.string.dashboard_stop)) != null);
        ScreenViews.tap(root, app.getString(R.string.dashboard_stop));
        waitFor(() -> shadowOf(app).getNextStoppedService() != null);
        // Destroys the service built from the recorded start, finishing the stop that the
        // dashboard asked for.
        stop(service);
        waitFor(() -> ScreenViews.button(root, app.getString(R.string.dashboard_start)) != null);
        dead.close();
        // Closing the server ends the accept thread, and closing the held sockets ends any check
        // still waiting on them.
        for (Socket socket : held) socket.close();
        // 300 rounds of idle and 10 ms sleep give a check still pending time to act.
        waitFor(() -> false, 300);
        // Only the watch's bind, no start of TunService.
        for (Intent again; (again = shadowOf(app).getNextStartedService()) != null; ) {
            // Every start still recorded must carry an action; one without an action fails the
            // test.
            assertNotNull("protection started again", again.getAction());
        }
    }

    private void boot(boolean wasRunning) throws Exception {
        // A running state gets a loopback controller address, and a stopped one an empty address.
        store(new EngineState(wasRunning, wasRunning ? "127.0.0.1:1" : "", "", ""));
        // Writes restore_on_boot as true into the app's preferences DataStore; runBlocking waits
        // for the edit to finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PreferencesKt.edit(SettingsStore.forApp(app), (prefs, c2) -> {
            prefs.set(PreferencesKeys.booleanKey("restore_on_boot"), true);
            return Unit.INSTANCE;
        }, c));
        // setPackage limits the broadcast to the app's own receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // A boot with nothing to restore waits only 200 rounds, since that wait is expected to run
        // out.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null, wasRunning ? 1000 : 200);
    }

    @Test
    public void bootRestoresProtectionThatWasOn() throws Exception {
        boot(true);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(TunService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bootLeavesProtectionOffThatWasOff() throws Exception {
        boot(false);
        // No start request may have been recorded during the wait.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
