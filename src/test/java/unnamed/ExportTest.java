package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The CSV export (issue 13): DeckStore's entries written to the picked Uri, and what the user is told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Hands the Uri to the picker's receiver and runs the main looper until the export is done. */
    private void export(Uri uri) throws InterruptedException {
        UriReceiver receiver = new UriReceiver(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new CsvOptions(true));
        Job job = receiver.onUri(uri);
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(job.isCompleted());
    }

    /** Through the app: the apps screen's Live tab, its export action and the document picker's answer. */
    @Test
    @Config(application = MainApplication.class)
    public void exportWritesQuotedCsv() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();
        DeckStore.shared.decks.setValue(Collections.singletonMap("com.example.reader",
                Arrays.asList(new DeckEntry("ads,\"x\".example.com", 0L, true), new DeckEntry("cdn.example.com", 0L, false))));
        Uri uri = Uri.parse("content://com.example.documents/export.csv");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(uri, written);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        ScreenViews.tap(root, app.getString(R.string.apps_tab_live));
        shadowOf(Looper.getMainLooper()).idle();
        ScreenViews.tap(root, app.getString(R.string.export_action));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        String done = app.getString(R.string.export_done, 2);
        for (int i = 0; i < 500 && !done.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        List<String> lines = Arrays.asList(written.toString("UTF-8").split("\r\n"));
        assertEquals(3, lines.size());
        assertEquals("\"key\",\"label\",\"name\",\"time\",\"flagged\"", lines.get(0));
        assertTrue(lines.get(1), lines.get(1).startsWith("\"com.example.reader\",\"com.example.reader\",\"ads,\"\"x\"\".example.com\",\""));
        assertTrue(lines.get(1).endsWith(",\"true\""));
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void anEmptyExportSaysSo() throws Exception {
        DeckStore.shared.decks.setValue(Collections.emptyMap());
        export(Uri.parse("content://com.example.documents/none.csv"));
        assertEquals(app.getString(R.string.export_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnwritableUriFails() throws Exception {
        DeckStore.shared.decks.setValue(Collections.singletonMap("com.example.reader",
                Collections.singletonList(new DeckEntry("cdn.example.com", 0L, false))));
        Uri uri = Uri.parse("content://com.example.documents/broken.csv");
        shadowOf(app.getContentResolver()).registerOutputStream(uri, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        });
        export(uri);
        assertEquals(app.getString(R.string.export_failed), ShadowToast.getTextOfLatestToast());
    }
}
