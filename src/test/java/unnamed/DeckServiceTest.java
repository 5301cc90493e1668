/*
 * Runs the protection service's monitors on a real Robolectric Service. It launches
 * DeckService.resume on the IO dispatcher and polls until the effect under test shows up. One test
 * checks that the installed-app catalog reaches Bridge as "uid:package" entries. The other sends
 * the stop broadcast and checks that the monitor's job finishes with a CloseRequest in the
 * stopper's replay cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.belmeno.cleardeck.engine.bridge.Bridge;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The protection service's monitors: the app catalog reaches the engine, a close request asks to stop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeckServiceTest {
    /**
     * A service that does nothing, used only so that the monitor runs against a real Service
     * context and package.
     */
    public static final class HostService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * Starts the monitor's suspend resume() as a job on the IO dispatcher, so the test thread is
     * free to poll and to cancel or wait for that job.
     */
    private static Job run(BaseMonitor monitor) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> monitor.resume(continuation));
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each time (about 5 s). It
     * does not fail on timeout; the caller asserts afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void installedAppsReachTheEngine() throws InterruptedException {
        Service service = Robolectric.setupService(HostService.class);
        // The second argument is a byte passed as is; the two tests pass 0 and 1.
        Job job = run(new DeckService(service, (byte) 0));
        waitFor(() -> Bridge.getInstalledApps() != null);
        // The job is cancelled once the catalog arrives, so the monitor does not keep running into
        // later tests.
        job.cancel(null);
        assertNotNull(Bridge.getInstalledApps());
        int uid = service.getApplicationInfo().uid;
        // Each catalog entry is "uid:package", so the app's own entry pairs its package with the
        // uid of the host service's ApplicationInfo.
        assertTrue(Bridge.getInstalledApps(), Bridge.getInstalledApps().contains(uid + ":com.belmeno.cleardeck"));
    }

    @Test
    public void closeRequestAsksToStop() throws InterruptedException {
        Service service = Robolectric.setupService(HostService.class);
        DeckService monitor = new DeckService(service, (byte) 1);
        Job job = run(monitor);
        // The broadcast is sent only after the monitor has registered a receiver; sent earlier, it
        // would be lost.
        waitFor(() -> !monitor.getReceivers().isEmpty());
        // setPackage makes the intent explicit to this app, so only the app's own receivers get
        // the stop request.
        service.sendBroadcast(new Intent("com.belmeno.cleardeck.intent.action.REQUEST_STOP").setPackage(service.getPackageName()));
        waitFor(job::isCompleted);
        assertTrue(job.isCompleted());
        // The monitor's job ends after it emits CloseRequest, and the replay cache keeps that
        // value for the test to read.
        assertEquals(CloseRequest.INSTANCE, monitor.getStopper().getReplayCache().get(0));
    }
}
