/*
 * Exercises ClearDeckDatabase through its DAOs under Robolectric, driving each suspend call to
 * completion with runBlocking. The database is torn down after every test. The tests cover single
 * opening and schema validation, module upserts and updates, and daily traffic upserts with a
 * query flow that emits after writes. They also cover rule inserts, capture entries kept per app,
 * and premium status replacement.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import com.belmeno.cleardeck.data.db.ClearDeckDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearDeckDatabaseTest {
    /** The next test class sets the app up again (see ProtectionServiceTest.closeDatabase). */
    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    /**
     * Calls a suspend function written as a Java lambda over its continuation. runBlocking
     * supplies the continuation, the lambda passes it to the DAO method, and runBlocking returns
     * the final result.
     */
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static ClearDeckDatabase database() {
        Context context = RuntimeEnvironment.getApplication();
        // ensureDatabase is expected to hand back one shared instance, which the first test checks
        // with ==.
        return AppContext.ensureDatabase(context);
    }

    @Test
    public void opensOnceAndValidatesItsSchema() throws Exception {
        ClearDeckDatabase db = database();
        assertTrue(db == AppContext.ensureDatabase(RuntimeEnvironment.getApplication()));
        Function1<Object, Object> validate = connection -> new ClearDeckSchemaDelegate(db).onValidateSchema((SQLiteConnection) connection);
        // Runs the schema delegate's validation on a database connection; if the schema found
        // differs from the expected one, expectedFoundMsg becomes the failure message.
        RoomOpenDelegate.ValidationResult result = (RoomOpenDelegate.ValidationResult) run(c -> SuspendCalls.runInDatabase(validate, db, true, false, c));
        assertTrue(result.expectedFoundMsg, result.isValid);
    }

    @Test
    public void modulesAreWrittenAndReadBack() throws Exception {
        ModuleTableDao dao = database().getModuleDao();
        ModuleConfig ads = new ModuleConfig("ads", "Ads", true, "bundled", "BLOCK", "domain", "yaml", 12, "", "", 1L, null, 0L);
        ModuleConfig imported = new ModuleConfig("mine", "Mine", false, "imported", "BLOCK", "domain", "text", 3, "p/mine.txt", "https://example.org/mine.txt", 2L, "v2", 5L);
        run(c -> dao.upsert(ads, c));
        run(c -> dao.upsert(imported, c));
        assertEquals(ads, run(c -> dao.get("ads", c)));
        assertEquals(imported, run(c -> dao.findByUrl("https://example.org/mine.txt", c)));
        run(c -> dao.setAction("mine", "ALLOW", c));
        // Only action and remoteVersion are checked after these updates; deleting ads then leaves
        // the changed mine row as the only one.
        run(c -> dao.clearRemoteVersion("mine", c));
        ModuleConfig changed = (ModuleConfig) run(c -> dao.get("mine", c));
        assertEquals("ALLOW", changed.action);
        assertNull(changed.remoteVersion);
        run(c -> dao.delete("ads", c));
        assertEquals(Arrays.asList(changed), run(c -> dao.list(c)));
    }

    @Test
    public void dailyTrafficIsUpsertedAndItsFlowsFollowWrites() throws Exception {
        ClearDeckDatabase db = database();
        StatsStore dao = db.getTrafficDao();
        String day = "2024-05-01";
        // The flow is tied to the daily_traffic table, so a write there makes it run the
        // StatementRunner query for day again.
        Flow total = FlowUtils.createQueryFlow(dao.db, new String[]{"daily_traffic"}, new StatementRunner(day, (byte) 14));
        CountDownLatch firstSeen = new CountDownLatch(1);
        // Counting down on the first emission lets the writes wait until collection has begun;
        // otherwise the first value might already include them, and take(2) would wait for a
        // second emission.
        Function2<Object, Continuation<? super Unit>, Object> seen = (value, continuation) -> {
            firstSeen.countDown();
            return Unit.INSTANCE;
        };
        // Collection runs on another thread because runBlocking would block this one until two
        // totals arrived.
        CompletableFuture<Object> twoTotals = CompletableFuture.supplyAsync(() -> {
            try {
                return run(c -> FlowKt.toList(FlowKt.take(FlowKt.onEach(total, seen), 2), new ArrayList<>(), c));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(firstSeen.await(10, TimeUnit.SECONDS));

        run(c -> dao.upsert(Arrays.asList(new DailyTrafficEntity(day, "com.a", 100L, 50L, 2L), new DailyTrafficEntity(day, "com.b", 1L, 2L, 0L)), c));
        // The total starts at 0 on the empty table. After the write it sums upload and download
        // over both apps: 100 + 50 + 1 + 2 = 153. The third value of each row is not counted.
        assertEquals(Arrays.asList(0L, 153L), twoTotals.get(10, TimeUnit.SECONDS));

        // Upserting the same day and package replaces com.a's row, so dayRows still holds two rows
        // and com.a's totals become 140 up and 110 down.
        run(c -> dao.upsert(Arrays.asList(new DailyTrafficEntity(day, "com.a", 140L, 110L, 3L)), c));
        List rows = (List) run(c -> dao.dayRows(day, c));
        assertEquals(2, rows.size());
        assertTrue(rows.contains(new DailyTrafficEntity(day, "com.a", 140L, 110L, 3L)));
        AppTrafficSum sum = (AppTrafficSum) run(c -> dao.appTotals(day, "com.a", c));
        assertEquals(140L, sum.upload);
        assertEquals(110L, sum.download);
    }

    @Test
    public void appRulesAreInsertedAndListed() throws Exception {
        AppRuleDao dao = database().getAppRuleDao();
        run(c -> dao.insert(new AppRule("com.a", "ads.example.com", "BLOCK", "APP", 7L), c));
        run(c -> dao.insert(new AppRule("*", "cdn.example.com", "ALLOW", "GLOBAL", 8L), c));
        List rules = (List) run(c -> dao.list(c));
        // Read back, the rules carry row ids 1 and 2 in insertion order, with 7 and 8 kept from
        // the inserted objects.
        assertEquals(Arrays.asList(new AppRule(1L, 7L, "com.a", "ads.example.com", "BLOCK", "APP"), new AppRule(2L, 8L, "*", "cdn.example.com", "ALLOW", "GLOBAL")), rules);
    }

    @Test
    public void captureEntriesAreKeptNewestFirstAndCleared() throws Exception {
        CaptureDao dao = database().getCaptureDao();
        List<CaptureEntry> entries = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Three com.a entries are stamped 1000, 2000 and 3000, and only the second is blocked;
            // one com.b entry at 500 shows that the queries are filtered by app.
            entries.add(new CaptureEntry(0L, 9L, 1000L * i, "https", "com.a", "api.example.com", "https://api.example.com/" + i, "GET", 200, 10L, 20L, "wifi", i == 2, "", ""));
        }
        entries.add(new CaptureEntry(0L, 9L, 500L, "http", "com.b", "b.example.com", "http://b.example.com/", "POST", 404, 1L, 2L, "mobile", false, "", ""));
        run(c -> dao.insert(entries, c));
        List recent = (List) run(c -> dao.recent("com.a", c));
        assertEquals(3, recent.size());
        CaptureEntry newest = (CaptureEntry) recent.get(0);
        // recent returns newest first, so 3000 leads and the blocked 2000 entry comes second.
        assertEquals(3000L, newest.ts);
        assertEquals("https://api.example.com/3", newest.url);
        assertTrue(((CaptureEntry) recent.get(1)).blocked);
        run(c -> dao.clear("com.a", c));
        assertEquals(0, ((List) run(c -> dao.recent("com.a", c))).size());
        // clear removes only com.a's entries.
        assertEquals(1, ((List) run(c -> dao.recent("com.b", c))).size());
    }

    @Test
    public void premiumStateKeepsTheLatestEntitlement() throws Exception {
        PremiumDao dao = database().getPremiumDao();
        // getLatest is null on an empty table, then returns whichever status was upserted last.
        assertNull(run(c -> dao.getLatest(c)));
        PremiumStatus trial = new PremiumStatus(0, true, "TRIAL", 2_000L, null, null, 100L, 0L, 100L);
        PremiumStatus expired = new PremiumStatus(0, true, "EXPIRED", 2_000L, "MONTHLY", "cleardeck.monthly", 300L, 0L, 300L);
        run(c -> dao.upsert(trial, c));
        assertEquals(trial, run(c -> dao.getLatest(c)));
        run(c -> dao.upsert(expired, c));
        assertEquals(expired, run(c -> dao.getLatest(c)));
    }
}
