/*
 * Tests the CSV export end to end under Robolectric, with the VPN builder and tun descriptor
 * shadowed. Bridge.feedConnections queues engine connections, and ProtectionServiceTest.protect
 * starts TunService so MainActivity's Live tab lists them. export drives the UI and returns the
 * final toast: it opens the Live tab, waits for the expected row, taps export, answers the
 * ACTION_CREATE_DOCUMENT request with the given Uri. The tests then check the bytes the registered
 * output stream received, or only the toast for the empty and failing cases. Each test that starts
 * the service stops it, and the database is closed after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.R;
import com.belmeno.cleardeck.engine.bridge.Bridge;
import com.belmeno.cleardeck.service.TunService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The CSV export: the Live tab's lists, which the engine's connections fill while protection runs, written to the picked Uri, and what the user is told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class, shadows = {ProtectionServiceTest.ShadowVpnBuilder.class, ProtectionServiceTest.ShadowTunFd.class})
public class ExportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    /** Protection on, the engine reporting two connections of one app, one of them rejected. */
    private ServiceController<TunService> protectWithTraffic() throws InterruptedException {
        AppContext.ensureDatabase(app);
        // Feeds two connections for one package. The first has a host containing a comma and
        // quotes, a start time with a +02:00 offset and a REJECT chain. The second has no start
        // time and a DIRECT chain. Together they exercise quoting, time conversion and the flagged
        // column.
        Bridge.feedConnections("[{\"id\":\"1\",\"metadata\":{\"host\":\"ads,\\\"x\\\".example.com\",\"packageName\":\"com.example.reader\"},"
                + "\"start\":\"2024-05-01T10:00:00.5+02:00\",\"chains\":[\"REJECT\"]},"
                + "{\"id\":\"2\",\"metadata\":{\"host\":\"cdn.example.com\",\"packageName\":\"com.example.reader\"},\"chains\":[\"DIRECT\"]}]");
        return ProtectionServiceTest.protect();
    }

    /** The dashboard's Live tab (showing row, if any), its export action and the document picker's answer; the toast it ends with. */
    private String export(Uri uri, String row) throws InterruptedException {
        // Uses commit rather than apply so the granted flag is on disk before MainActivity is set
        // up and reads it.
        app.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        ScreenViews.tap(root, app.getString(R.string.apps_tab_live));
        // When no row is expected, the second argument drops to 1, so the empty case does not wait
        // long for a row that never appears.
        ProtectionServiceTest.waitFor(() -> ScreenViews.button(root, row) != null, row == null ? 1 : 1000);
        assertTrue(ScreenViews.texts(root).toString(), row == null || ScreenViews.texts(root).contains(row));
        ScreenViews.tap(root, app.getString(R.string.export_action));
        // The export action must launch a document-creation request. The test replies with
        // RESULT_OK and the Uri, as the system picker would.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        ProtectionServiceTest.waitFor(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theLiveConnectionsAreWrittenAsQuotedCsv() throws Exception {
        ServiceController<TunService> service = protectWithTraffic();
        Uri uri = Uri.parse("content://com.example.documents/export.csv");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(uri, written);
        // The row label is the package name followed by its connection count, 2. The done toast is
        // formatted with the same count.
        assertEquals(app.getString(R.string.export_done, 2), export(uri, "com.example.reader 2"));
        // Rows end in CRLF, so splitting on \r\n yields the header plus one line per connection: 3
        // lines.
        List<String> lines = Arrays.asList(written.toString("UTF-8").split("\r\n"));
        assertEquals(3, lines.size());
        assertEquals("\"key\",\"label\",\"name\",\"time\",\"flagged\"", lines.get(0));
        // The feed's 10:00:00.5+02:00 is 08:00:00 UTC. The export shows it in the device's default
        // zone to whole seconds, so the expected text is formatted the same way and the half
        // second is dropped.
        String started = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())
                .format(Instant.parse("2024-05-01T08:00:00Z"));
        // Every field is double-quoted and inner quotes are doubled, so ads,"x".example.com
        // becomes "ads,""x"".example.com" with its comma kept inside the quotes. The REJECT
        // connection is flagged "true".
        assertEquals("\"com.example.reader\",\"com.example.reader\",\"ads,\"\"x\"\".example.com\",\"" + started + "\",\"true\"", lines.get(1));
        // The second connection had no start in the feed, so only the fields around its time
        // column are checked.
        assertTrue(lines.get(2), lines.get(2).startsWith("\"com.example.reader\",\"com.example.reader\",\"cdn.example.com\","));
        assertTrue(lines.get(2).endsWith(",\"false\""));
        ProtectionServiceTest.stop(service);
    }

    @Test
    public void anEmptyExportSaysSo() throws Exception {
        AppContext.ensureDatabase(app);
        // With no protection running and nothing fed, the Live tab has no row, and the export ends
        // with the empty message.
        assertEquals(app.getString(R.string.export_empty), export(Uri.parse("content://com.example.documents/none.csv"), null));
    }

    @Test
    public void anUnwritableUriFails() throws Exception {
        ServiceController<TunService> service = protectWithTraffic();
        Uri uri = Uri.parse("content://com.example.documents/broken.csv");
        // Every write throws, so opening the stream succeeds but writing fails. The export must
        // end with the failure toast rather than the done toast.
        shadowOf(app.getContentResolver()).registerOutputStream(uri, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        });
        assertEquals(app.getString(R.string.export_failed), export(uri, "com.example.reader 2"));
        ProtectionServiceTest.stop(service);
    }
}
