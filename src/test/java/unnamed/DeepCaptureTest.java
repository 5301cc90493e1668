/*
 * Runs the whole deep-inspection path through the UI, as a user would. inspectChat grants consent,
 * fakes VPN permission, the user CA store and a launcher app, and starts protection by starting
 * the TunService. It then exports and installs the certificate, switches inspection on and picks
 * the app. It waits until the inspection engine runs and the config routes that app's traffic to
 * it. The tests then feed capture batches through MitmBridge and check the Records screen, the
 * config reload after a module is switched on, and the switch-off that follows when the engine
 * fails by itself.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.R;
import com.belmeno.cleardeck.engine.mitm.MitmBridge;
import com.belmeno.cleardeck.engine.mitm.MitmEngine;
import com.belmeno.cleardeck.service.TunService;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Deep inspection as a user turns it on: protection on, the certificate exported and installed,
 * inspection on and an app picked; the config load starts the engine, and what it captures shows
 * on Records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class, shadows = {ProtectionServiceTest.ShadowVpnBuilder.class, ProtectionServiceTest.ShadowTunFd.class})
public class DeepCaptureTest {
    // The fake app's package; the config rule the tests wait for is built from it.
    private static final String APP = "com.example.chat";
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<TunService> service;
    private View root;

    @After
    public void stopProtection() throws Exception {
        // Stops protection, the inspection engine and the database after each test, so that engine
        // state does not leak into the next test.
        ProtectionServiceTest.stop(service);
        MitmController.INSTANCE.stop();
        new ProtectionServiceTest().closeDatabase();
    }

    /** An app on the device with a launcher entry (the start command's device has some too). */
    static void installLauncherApp(Application app, String packageName, String label) {
        // Registers the package together with an activity that has a MAIN/LAUNCHER intent filter,
        // so that launcher queries list it, as they list apps in the app picker.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
    }

    // The engine config is written to runtime/config.yaml under the app's files folder; its
    // modification time shows when a load has run.
    private File configFile() {
        return new File(app.getFilesDir(), "runtime/config.yaml");
    }

    /** The engine's config as the last load wrote it. */
    private String config() {
        try {
            // An unreadable or not-yet-written file yields "", so polling predicates read false
            // instead of throwing.
            return RulesTestSupport.read(configFile());
        } catch (IOException e) {
            return "";
        }
    }

    /** Protection on; the certificate exported and installed; inspection on and the chat app picked: the engine runs for it. */
    private void inspectChat() throws Exception {
        // Pre-stores consent under the same key the consent dialog writes, so the dashboard opens
        // directly.
        app.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();
        // A null prepare result means VPN permission is already granted, so Start does not ask for
        // the system consent screen.
        ShadowVpnService.setPrepareResult(null);
        // Installs an empty user CA store and the Downloads provider before the UI exports the
        // certificate.
        DeviceCertificates.setUp();
        installLauncherApp(app, APP, "Chat");
        root = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        tap(app.getString(R.string.dashboard_start));
        // Start only asks Android to start TunService; Robolectric records the intent, and the
        // test creates the service from it.
        RulesTestSupport.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        service = Robolectric.buildService(TunService.class, shadowOf(app).getNextStartedService()).create();
        // The first start (the engine and the bundled rule sets) is given a longer wait.
        ProtectionServiceTest.waitFor(() -> ScreenViews.button(root, app.getString(R.string.dashboard_stop)) != null, 6000);

        // Opens the certificate screen and exports the CA; the confirmation message names the
        // path, which must exist before it is installed.
        tap(app.getString(R.string.deep_cert_title));
        tap(app.getString(R.string.deep_cert_install));
        String path = "Download/ClearDeck-CA.crt";
        RulesTestSupport.waitFor(() -> ScreenViews.texts(root).contains(app.getString(R.string.deep_cert_exported, path)));
        // Stands in for the user installing the exported file in system settings, which is what
        // the app then finds in AndroidCAStore.
        DeviceCertificates.install(path);
        // The first Switch on the screen is the inspection switch; clicking it turns inspection
        // on.
        ScreenViews.find(root, Switch.class).performClick();
        tap(app.getString(R.string.deep_scope_apps_search_hint));
        RulesTestSupport.waitFor(() -> ScreenViews.texts(root).contains("Chat"));
        // The click target is the row holding the "Chat" label, not the label itself, so the click
        // goes to the label's parent.
        for (TextView t : ScreenViews.all(root, TextView.class)) {
            if (t.getText().toString().equals("Chat")) {
                ((View) t.getParent()).performClick();
            }
        }
        // Inspection is complete only when the engine runs and the config has a PROCESS-NAME rule
        // that sends this package to "deep".
        RulesTestSupport.waitFor(() -> MitmEngine.INSTANCE.isRunning() && config().contains("PROCESS-NAME," + APP + ",deep"));
    }

    // One capture entry with a fixed timestamp, URL, GET method and status 200. The "b" flag marks
    // it as blocked, and the Records filter acts on that flag.
    private static String batch(String host, boolean blocked) {
        return "{\"e\":[{\"t\":1700000000000,\"h\":\"" + host + "\",\"u\":\"https://" + host + "/v1\",\"m\":\"GET\",\"s\":200,\"b\":" + blocked + "}]}";
    }

    @Test
    public void capturedBatchesShowOnRecordsAlsoAfterAModuleIsSwitchedOn() throws Exception {
        inspectChat();
        tap(app.getString(R.string.capture_records));
        // One batch is allowed and one is blocked, so the filter toggle below can hide the blocked
        // one and keep the other.
        MitmBridge.handCapture(batch("api.chat.example", false));
        MitmBridge.handCapture(batch("ads.chat.example", true));
        RulesTestSupport.waitFor(() -> ScreenViews.texts(root).contains("ads.chat.example"));
        assertTrue(ScreenViews.texts(root).contains("api.chat.example"));
        // Toggling this filter hides the blocked entry while the allowed host stays listed.
        tap(app.getString(R.string.capture_show_blocked));
        RulesTestSupport.waitFor(() -> !ScreenViews.texts(root).contains("ads.chat.example"));
        assertTrue(ScreenViews.texts(root).contains("api.chat.example"));

        // A module switched on loads the config again; the engine goes on and so does Records.
        backToDashboard();
        tap(app.getString(R.string.modules_title));
        String title = RuleCatalog.findEntry("cleardeck-track-deep").title;
        RulesTestSupport.waitFor(() -> AppStartTest.switchOf(root, title) != null);
        // The config's modification time is taken before the switch is clicked, so a changed time
        // proves that the config was reloaded.
        long loaded = configFile().lastModified();
        AppStartTest.switchOf(root, title).performClick();
        RulesTestSupport.waitFor(() -> AppStartTest.switchOf(root, title).isChecked() && configFile().lastModified() != loaded);
        backToDashboard();
        tap(app.getString(R.string.capture_records));
        // A capture after the reload must still appear, which shows that the engine and Records
        // kept working across it.
        MitmBridge.handCapture(batch("cdn.chat.example", false));
        RulesTestSupport.waitFor(() -> ScreenViews.texts(root).contains("cdn.chat.example"));
    }

    @Test
    public void anEngineThatStopsByItselfSwitchesInspectionOff() throws Exception {
        inspectChat();
        // Reports an engine failure through the bridge, as if the engine had stopped by itself.
        MitmBridge.fail("crashed");
        // After the failure, the app drops the per-app deep rule from the config and leaves the
        // engine stopped.
        RulesTestSupport.waitFor(() -> !config().contains("PROCESS-NAME," + APP + ",deep"));
        assertFalse(MitmEngine.INSTANCE.isRunning());
    }

    /** Taps the button labelled label once it shows. */
    private void tap(String label) throws Exception {
        // Waits for the button first, because screens built asynchronously may not have it yet.
        RulesTestSupport.waitFor(() -> ScreenViews.button(root, label) != null);
        ScreenViews.tap(root, label);
    }

    /** Back, as the user presses it, until the dashboard shows. */
    private void backToDashboard() throws Exception {
        // Presses Back at most three times and stops as soon as the dashboard's Modules button is
        // visible.
        for (int i = 0; i < 3 && ScreenViews.button(root, app.getString(R.string.modules_title)) == null; i++) {
            ((ComposeHostView) ((ViewGroup) root).getChildAt(0)).back();
            RulesTestSupport.waitFor(() -> true);
        }
    }
}
