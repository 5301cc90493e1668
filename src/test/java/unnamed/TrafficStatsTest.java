package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belmeno.cleardeck.data.db.ClearDeckDatabase;
import com.belmeno.cleardeck.engine.bridge.Bridge;
import com.belmeno.cleardeck.engine.bridge.KernelLedger;
import com.belmeno.cleardeck.ui.stats.StatRange;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Traffic the engine reports ends in the stats tables, and the stats screen reads it by range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrafficStatsTest {
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static String connection(String id, String host, String packageName, long upload, long download) {
        return "{\"id\":\"" + id + "\",\"metadata\":{\"host\":\"" + host + "\",\"uid\":10123,\"packageName\":\""
                + packageName + "\"},\"upload\":" + upload + ",\"download\":" + download + "}";
    }

    /** Hands the engine stand-in its live connections and reads them back through the controller client. */
    private static ConnectionsSnapshot snapshot(KernelClient client, String... connections) throws InterruptedException {
        Bridge.feedConnections("[" + String.join(",", connections) + "]");
        return (ConnectionsSnapshot) run(client::snapshot);
    }

    private static long single(String sql, String... args) throws InterruptedException {
        Function1<Object, Object> query = connection -> {
            DbStatement statement = ((Database) connection).prepare(sql);
            try {
                for (int i = 0; i < args.length; i++) statement.bindText(i + 1, args[i]);
                return statement.step() ? statement.getLong(0) : -1L;
            } finally {
                statement.close();
            }
        };
        return (Long) run(c -> SuspendCalls.runInDatabase(query, AppContext.getDb(), true, false, c));
    }

    @Test
    public void connectionsAndLedgerEntriesAreFlushedAndShownByRange() throws Exception {
        ClearDeckDatabase db = AppContext.ensureDatabase(RuntimeEnvironment.getApplication());
        StatsCollector stats = new StatsCollector(AppContext.INSTANCE);
        stats.setDatabase(db);
        stats.setStore(db.getTrafficDao());
        stats.setHistoryStore(db.getAccessDao());
        stats.setDomainStore(db.getDomainDao());
        stats.setModuleStore(db.getModuleBlockDao());
        stats.setUrlHitStore(db.getUrlHitDao());
        String today = LocalDate.now().toString();
        JSONObject engine = new JSONObject(Bridge.nativeQueryExternalController());
        KernelClient client = new KernelClient("http://" + engine.getString("address"), engine.getString("secret"));

        // Two snapshots: the second counts only what grew since the first.
        stats.ingestSnapshot(snapshot(client, connection("1", "video.example.com", "com.example.tv", 100L, 1000L),
                connection("2", "api.example.com", "com.example.tv", 10L, 20L)));
        stats.ingestSnapshot(snapshot(client, connection("1", "video.example.com", "com.example.tv", 150L, 3000L),
                connection("2", "api.example.com", "com.example.tv", 10L, 20L)));
        // The ledger reports two blocked requests of the app.
        KernelLedger.feed(new FlowEvent(10123L, "com.example.tv", "ads.example.net", "ads", "", "BLOCK", 5L),
                new FlowEvent(10123L, "com.example.tv", "ads.example.net", "ads", "", "BLOCK", 6L));
        stats.recordFlows(KernelLedger.await(0L, 0L, false, 0L).flows, true, today);
        run(stats::flush);

        assertEquals(160L, single("SELECT upload FROM daily_traffic WHERE day = ? AND packageName = ?", today, "com.example.tv"));
        assertEquals(3020L, single("SELECT download FROM daily_traffic WHERE day = ? AND packageName = ?", today, "com.example.tv"));
        assertEquals(2L, single("SELECT blocked FROM daily_traffic WHERE day = ? AND packageName = ?", today, "com.example.tv"));
        assertEquals(3150L, single("SELECT upload + download FROM domain_traffic WHERE day = ? AND host = ?", today, "video.example.com"));
        assertEquals(1L, single("SELECT connections FROM domain_traffic WHERE day = ? AND host = ?", today, "video.example.com"));
        assertEquals(2L, single("SELECT count FROM module_blocks WHERE day = ? AND moduleId = ? AND host = ?", today, "ads", "ads.example.net"));

        // A second flush adds to the day's row instead of replacing it.
        stats.ingestSnapshot(snapshot(client, connection("1", "video.example.com", "com.example.tv", 150L, 3500L)));
        run(stats::flush);
        assertEquals(3520L, single("SELECT download FROM daily_traffic WHERE day = ? AND packageName = ?", today, "com.example.tv"));

        // Older traffic counts for the week but not for today.
        String fiveDaysAgo = LocalDate.now().minusDays(5).toString();
        run(c -> db.getTrafficDao().upsert(Collections.singletonList(new DailyTrafficEntity(fiveDaysAgo, "com.example.tv", 1000L, 0L, 0L)), c));
        StatsController controller = new StatsController();
        assertEquals(3680L, run(c -> FlowKt.first(controller.getTotalBytes(), c)));
        controller.setRange(StatRange.WEEK);
        assertEquals(4680L, run(c -> FlowKt.first(controller.getTotalBytes(), c)));
        List top = (List) run(c -> FlowKt.first(controller.getTopApps(), c));
        assertEquals(new PackageTraffic("com.example.tv", 1160L, 3520L, 2L), top.get(0));

        // The stats screen shows today's bytes, the blocks by rule list, and the week's bytes once its tab is tapped.
        StatsController screen = new StatsController();
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            StatsScreen.content(screen, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        awaitText(host, "3.6 KB");
        assertTrue(ScreenViews.texts(host).contains("ads"));
        ScreenViews.tap(host, "WEEK");
        awaitText(host, "4.6 KB");

        // The apps screen's History tab lists the app with its connections (two live, two ledger entries) and blocks.
        ComposeHostView apps = new ComposeHostView(RuntimeEnvironment.getApplication());
        apps.setContent(new ComposableFunction(2, true, (Function2) (composer, changed) -> {
            AppsScreen.content(screen, "history", packageName -> Unit.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        awaitText(apps, "com.example.tv 4 / 2");
    }

    /** Runs the main looper until the screen shows text (the stats flows answer from Room's threads). */
    private static void awaitText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !ScreenViews.texts(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(text + " not in " + ScreenViews.texts(root), ScreenViews.texts(root).contains(text));
    }
}
