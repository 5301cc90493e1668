/*
 * Robolectric tests that feed connection and block reports through Bridge and KernelLedger, start
 * protection with ProtectionServiceTest.protect, and read the results back from Compose screens in
 * a ComposeHostView or with single-value SQL queries. The first test checks the stats screen's
 * today and week totals and the apps History tab; the second checks that blocks fed just before
 * stop are in the tables afterwards. The database is closed after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.belmeno.cleardeck.data.db.ClearDeckDatabase;
import com.belmeno.cleardeck.engine.bridge.Bridge;
import com.belmeno.cleardeck.engine.bridge.KernelLedger;
import com.belmeno.cleardeck.service.TunService;

import java.time.LocalDate;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** Traffic the engine reports while protection runs ends in the stats tables, and the stats screens read it by range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ProtectionServiceTest.ShadowVpnBuilder.class, ProtectionServiceTest.ShadowTunFd.class})
public class TrafficStatsTest {
    // Same as RulesTestSupport.run: blocks until the suspend call given the continuation finishes,
    // and returns its result.
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    // Builds one connection record as JSON text with a fixed uid of 10123; the tests join records
    // into a JSON array for Bridge.feedConnections.
    private static String connection(String id, String host, String packageName, long upload, long download) {
        return "{\"id\":\"" + id + "\",\"metadata\":{\"host\":\"" + host + "\",\"uid\":10123,\"packageName\":\""
                + packageName + "\"},\"upload\":" + upload + ",\"download\":" + download + "}";
    }

    // Returns the first column of the first row as a long, or -1 when the query gives no row; each
    // argument is bound as text, from position 1 as SQLite counts.
    private static long single(String sql, String... args) {
        Function1<Object, Object> query = connection -> {
            DbStatement statement = ((Database) connection).prepare(sql);
            try {
                for (int i = 0; i < args.length; i++) statement.bindText(i + 1, args[i]);
                return statement.step() ? statement.getLong(0) : -1L;
            } finally {
                // The statement is closed even when binding or stepping throws.
                statement.close();
            }
        };
        try {
            return (Long) run(c -> SuspendCalls.runInDatabase(query, AppContext.getDb(), true, false, c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ComposeHostView show(Function2 content) {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ComposableFunction(1, true, content));
        return host;
    }

    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void trafficTheEngineReportsIsShownByRangeAndInHistory() throws Exception {
        ClearDeckDatabase db = AppContext.ensureDatabase(RuntimeEnvironment.getApplication());
        // Older traffic counts for the week but not for today.
        String fiveDaysAgo = LocalDate.now().minusDays(5).toString();
        run(c -> db.getTrafficDao().upsert(Collections.singletonList(new DailyTrafficEntity(fiveDaysAgo, "com.example.tv", 1000L, 0L, 0L)), c));
        // Today's traffic is two connections of the same app: 150 + 3000 and 10 + 20 bytes, 3180
        // in all.
        Bridge.feedConnections("[" + connection("1", "video.example.com", "com.example.tv", 150L, 3000L) + ","
                + connection("2", "api.example.com", "com.example.tv", 10L, 20L) + "]");
        ServiceController<TunService> service = ProtectionServiceTest.protect();

        // The stats screen shows today's bytes, and the week's once its tab is tapped.
        StatsController screen = new StatsController();
        ComposeHostView stats = show((Function2) (composer, changed) -> {
            StatsScreen.content(screen, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // 3180 bytes shows as 3.1 KB (3180 / 1024 ≈ 3.11); the week adds the older row's 1000 for
        // 4180, about 4.08, shown as 4.1 KB.
        awaitText(stats, "3.1 KB");
        ScreenViews.tap(stats, "WEEK");
        awaitText(stats, "4.1 KB");
        // The apps screen's History tab lists the app with its connections and blocks.
        ComposeHostView apps = show((Function2) (composer, changed) -> {
            AppsScreen.content(screen, "history", packageName -> Unit.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // The History row shows the package with its 2 connections and 0 blocks, as nothing was
        // fed to KernelLedger in this test.
        awaitText(apps, "com.example.tv 2 / 0");
        ProtectionServiceTest.stop(service);
    }

    /** Blocks the ledger reports just before Stop are written at Stop, not lost with the collectors. */
    @Test
    public void theLastCountsAreWrittenAtStop() throws Exception {
        AppContext.ensureDatabase(RuntimeEnvironment.getApplication());
        Bridge.feedConnections("[" + connection("1", "video.example.com", "com.example.tv", 150L, 3000L) + "]");
        ServiceController<TunService> service = ProtectionServiceTest.protect();
        String today = LocalDate.now().toString();
        String sql = "SELECT SUM(attempts) FROM access_history WHERE day = ? AND packageName = ?";
        // Waiting for the one connection to reach access_history shows that the service's
        // collectors are writing before the blocks are fed.
        ProtectionServiceTest.waitFor(() -> single(sql, today, "com.example.tv") == 1L);
        // Two BLOCK events for the same app, host and module ads, so both counts checked below are
        // 2.
        KernelLedger.feed(new FlowEvent(10123L, "com.example.tv", "ads.example.net", "ads", "", "BLOCK", 5L),
                new FlowEvent(10123L, "com.example.tv", "ads.example.net", "ads", "", "BLOCK", 6L));
        // Stop comes right after the feed with no wait in between, so the checks rest on what is
        // written at stop.
        ProtectionServiceTest.stop(service);
        assertEquals(2L, single("SELECT blocked FROM daily_traffic WHERE day = ? AND packageName = ?", today, "com.example.tv"));
        assertEquals(2L, single("SELECT count FROM module_blocks WHERE day = ? AND moduleId = ? AND host = ?", today, "ads", "ads.example.net"));
    }

    /** Runs the main looper until the screen shows text (the stats flows answer from Room's threads). */
    private static void awaitText(View root, String text) throws InterruptedException {
        // Up to 1000 rounds of idling plus a 10 ms sleep, stopping once the text appears; the
        // assertion then reports every text seen.
        for (int i = 0; i < 1000 && !ScreenViews.texts(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(text + " not in " + ScreenViews.texts(root), ScreenViews.texts(root).contains(text));
    }
}
