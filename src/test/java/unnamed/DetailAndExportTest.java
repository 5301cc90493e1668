package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belmeno.cleardeck.R;
import com.belmeno.cleardeck.data.db.ClearDeckDatabase;
import com.belmeno.cleardeck.engine.bridge.Bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The detail screen's rule writing and the CSV export. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailAndExportTest {
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Runs the main looper until the job, started on the main dispatcher, is done. */
    private static void await(Job job) throws InterruptedException {
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(job.isCompleted());
    }

    private static void export(Uri uri) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        UriReceiver receiver = new UriReceiver(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new CsvOptions(true));
        await(receiver.onUri(uri));
    }

    @Test
    public void blockingAHostFromTheDetailScreenWritesItsAppRule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClearDeckDatabase db = AppContext.ensureDatabase(app);
        // The app reached a host: the collector's flush puts it into the app's access list.
        StatsCollector stats = new StatsCollector(AppContext.INSTANCE);
        stats.setDatabase(db);
        stats.setStore(db.getTrafficDao());
        stats.setHistoryStore(db.getAccessDao());
        JSONObject engine = new JSONObject(Bridge.nativeQueryExternalController());
        KernelClient client = new KernelClient("http://" + engine.getString("address"), engine.getString("secret"));
        Bridge.feedConnections("[{\"id\":\"9\",\"metadata\":{\"host\":\"Ads.Example.COM\",\"uid\":10200,"
                + "\"packageName\":\"com.example.reader\"},\"upload\":10,\"download\":20}]");
        stats.ingestSnapshot((ConnectionsSnapshot) run(client::snapshot));
        run(stats::flush);

        DeckStore.shared.decks.setValue(Collections.emptyMap());
        ViewModelHolder detail = new ViewModelHolder("com.example.reader");
        ComposeHostView host = new ComposeHostView(app);
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            DetailScreen.content(detail, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        // The host's row (from the access list) carries the allow and block icons.
        Button block = awaitButton(host, app.getString(R.string.detail_block));
        block.performClick();
        awaitButton(host, app.getString(R.string.detail_scope_app)).performClick();
        for (int i = 0; i < 300 && (Integer) detail.changeSignal.getValue() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List rules = (List) run(c -> AppContext.getDb().getAppRuleDao().list(c));
        AppRule rule = (AppRule) rules.get(rules.size() - 1);
        assertEquals("com.example.reader", rule.packageName);
        assertEquals("ads.example.com", rule.host);
        assertEquals("BLOCK", rule.action);
        assertEquals("APP", rule.scope);
    }

    /** Runs the main looper until the screen shows the button (the detail flows answer from Room's threads). */
    private static Button awaitButton(View root, String label) throws InterruptedException {
        Button b = null;
        for (int i = 0; i < 300 && (b = find(root, label)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no button " + label, b != null);
        return b;
    }

    private static Button find(View v, String label) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(label)) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = find(((ViewGroup) v).getChildAt(i), label);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void exportWritesQuotedCsv() throws Exception {
        Map<String, List<DeckEntry>> decks = new HashMap<>();
        decks.put("com.example.reader", Arrays.asList(new DeckEntry("ads,\"x\".example.com", 0L, true), new DeckEntry("cdn.example.com", 0L, false)));
        DeckStore.shared.decks.setValue(decks);
        Uri uri = Uri.parse("content://com.example.documents/export.csv");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(uri, written);
        export(uri);
        List<String> lines = Arrays.asList(written.toString("UTF-8").split("\r\n"));
        assertEquals(3, lines.size());
        assertEquals("\"key\",\"label\",\"name\",\"time\",\"flagged\"", lines.get(0));
        assertTrue(lines.get(1), lines.get(1).startsWith("\"com.example.reader\",\"com.example.reader\",\"ads,\"\"x\"\".example.com\",\""));
        assertTrue(lines.get(1).endsWith(",\"true\""));
        assertEquals("Exported 2 records", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyExportSaysSo() throws Exception {
        DeckStore.shared.decks.setValue(Collections.emptyMap());
        export(Uri.parse("content://com.example.documents/none.csv"));
        assertEquals("Nothing to export", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnwritableUriFails() throws Exception {
        DeckStore.shared.decks.setValue(Collections.singletonMap("com.example.reader",
                Collections.singletonList(new DeckEntry("cdn.example.com", 0L, false))));
        Uri uri = Uri.parse("content://com.example.documents/broken.csv");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(uri, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        });
        export(uri);
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
    }
}
