package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.belmeno.cleardeck.engine.mitm.MitmBridge;
import com.belmeno.cleardeck.engine.mitm.MitmEngine;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** Capture of a chosen app: a batch from the engine becomes a row of the capture screen's model, the filter hides it, Delete clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepCaptureTest {
    private static final String APP = "com.example.chat";

    @After
    public void stopEngine() {
        MitmController.INSTANCE.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void installLauncherApp(Application app) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = APP;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = APP;
        info.applicationInfo.nonLocalizedLabel = "Chat";
        packages.installPackage(info);
        ComponentName main = new ComponentName(APP, APP + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void capturedBatchShowsFiltersAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.ensureDatabase(app);
        installLauncherApp(app);
        CaptureSettingsViewModel model = new CaptureSettingsViewModel(app);

        // The scan lists the launcher's apps (not this one); the chosen one is captured.
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(model), null, new AppListCoroutine(model, null, (byte) 0), 1);
        await(() -> !model.options.getValue().isEmpty());
        assertEquals(new CaptureOption(APP, "Chat"), model.options.getValue().get(0));
        model.select(APP);
        await(() -> model.selection.getValue().selectedKey.equals(APP));

        InspectionInfo info = new InspectionInfo(MitmEngine.INSTANCE.allocatePort(), MitmEngine.INSTANCE.allocatePort(),
                "U ads.example.net /pixel\t#ads", 1_048_576, true);
        MitmController.INSTANCE.start(app, info);
        assertTrue(MitmEngine.INSTANCE.isRunning());

        MitmBridge.handCapture("{\"e\":[{\"t\":1700000000000,\"h\":\"api.chat.example\",\"u\":\"https://api.chat.example/v1/inbox\","
                + "\"m\":\"GET\",\"s\":200,\"rb\":120,\"sb\":2048},{\"t\":1700000001000,\"h\":\"ads.example.net\","
                + "\"u\":\"https://ads.example.net/pixel\",\"m\":\"POST\",\"s\":204}],\"f\":[{\"h\":\"pinned.chat.example\",\"e\":\"bad certificate\"}]}");
        await(() -> {
            model.reload();
            return model.rows("", false, true).size() == 3;
        });

        List<Pair<CaptureRow, CaptureFlags>> inbox = model.rows("inbox", false, true);
        assertEquals(1, inbox.size());
        CaptureRow row = inbox.get(0).getFirst();
        assertEquals("api.chat.example", row.title);
        assertEquals("https://api.chat.example/v1/inbox", row.subtitle);
        assertEquals("http", row.layer);
        assertEquals("GET", row.detail);
        assertEquals(200, row.statusCode);
        assertEquals(2048L + 120L, row.receivedBytes + row.sentBytes);
        assertEquals("bad certificate", model.rows("pinned", false, true).get(0).getFirst().detail);
        List<Pair<CaptureRow, CaptureFlags>> suspicious = model.rows("", true, true);
        assertEquals(1, suspicious.size());
        assertEquals("ads.example.net", suspicious.get(0).getFirst().title);
        assertTrue(model.rows("nothing.example", false, true).isEmpty());

        model.delete();
        await(() -> model.entries.getValue().isEmpty());
        assertTrue(model.rows("", false, true).isEmpty());
    }

    @Test
    public void anEngineThatStopsByItselfIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.ensureDatabase(app);
        InspectionInfo info = new InspectionInfo(MitmEngine.INSTANCE.allocatePort(), MitmEngine.INSTANCE.allocatePort(), "", 1_048_576, false);
        MitmController.INSTANCE.start(app, info);
        assertTrue(MitmEngine.INSTANCE.isRunning());
        MitmBridge.fail("crashed");
        await(() -> MitmController.engineEvents.isEmpty() == false);
    }
}
