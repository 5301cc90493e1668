package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.belmeno.cleardeck.R;
import com.belmeno.cleardeck.data.db.ClearDeckDatabase;
import com.belmeno.cleardeck.engine.bridge.Bridge;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An app's detail screen (route detail?key=) shows the hosts it reached, and blocking one stores its app rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailScreenTest {
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void showsTheAppsHostsAndBlockingOneWritesItsRule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        seedReaderConnection(app);

        String route = "detail?key=com.example.reader";
        ComposeHostView host = new ComposeHostView(app);
        host.setContent(new ComposableFunction(1, true, MainContent.screen(null, new Navigator(route), route)));
        awaitText(host, "ads.example.com");
        awaitText(host, app.getString(R.string.detail_block));
        ScreenViews.tap(host, app.getString(R.string.detail_block));
        awaitText(host, app.getString(R.string.detail_scope_app));
        ScreenViews.tap(host, app.getString(R.string.detail_scope_app));
        List rules = Collections.emptyList();
        for (int i = 0; i < 300 && rules.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            rules = (List) run(c -> AppContext.getDb().getAppRuleDao().list(c));
        }
        assertEquals(1, rules.size());
        AppRule rule = (AppRule) rules.get(0);
        assertEquals("com.example.reader", rule.packageName);
        assertEquals("ads.example.com", rule.host);
        assertEquals("BLOCK", rule.action);
        assertEquals("APP", rule.scope);
    }

    /** The engine reports com.example.reader's connection to Ads.Example.COM, and the stats keep it. */
    static void seedReaderConnection(Application app) throws Exception {
        ClearDeckDatabase db = AppContext.ensureDatabase(app);
        StatsCollector stats = new StatsCollector(AppContext.INSTANCE);
        stats.setDatabase(db);
        stats.setStore(db.getTrafficDao());
        stats.setHistoryStore(db.getAccessDao());
        stats.setDomainStore(db.getDomainDao());
        JSONObject engine = new JSONObject(Bridge.nativeQueryExternalController());
        KernelClient client = new KernelClient("http://" + engine.getString("address"), engine.getString("secret"));
        Bridge.feedConnections("[{\"id\":\"9\",\"metadata\":{\"host\":\"Ads.Example.COM\",\"uid\":10200,"
                + "\"packageName\":\"com.example.reader\"},\"upload\":10,\"download\":20}]");
        stats.ingestSnapshot((ConnectionsSnapshot) run(client::snapshot));
        run(stats::flush);
    }

    /** Runs the main looper until the screen shows text (the detail flows answer from Room's threads). */
    private static void awaitText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !ScreenViews.texts(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(text + " not in " + ScreenViews.texts(root), ScreenViews.texts(root).contains(text));
    }
}
