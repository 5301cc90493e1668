/*
 * Tests the modules screen through a full MainActivity under Robolectric, with the same VPN
 * shadows as the protection tests. The first test opens the activity with an ACTION_VIEW intent
 * for a local blocklist and confirms the import. It then reads config.yaml from prepareRuntime,
 * expecting REJECT first and DIRECT after the second action radio is chosen. The second test feeds
 * one connection, starts protection and blocks that host globally from the history detail screen.
 * It then checks that the rule is listed under Your rules and can be removed. tap and clickable
 * find views by text; imported and config read the database and the generated config.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static unnamed.RulesTestSupport.run;
import static unnamed.RulesTestSupport.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.R;
import com.belmeno.cleardeck.engine.bridge.Bridge;
import com.belmeno.cleardeck.service.TunService;

import java.io.File;
import java.util.List;

import androidx.activity.ComponentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The modules screen's module details and its "Your rules" row, through MainActivity. The import
 * runs first: after the other test, the deep link was imported into an earlier test's files.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class, shadows = {ProtectionServiceTest.ShadowVpnBuilder.class, ProtectionServiceTest.ShadowTunFd.class})
public class ModulesScreenTest {
    private Context context;
    private ServiceController<TunService> service;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Uses commit so the granted flag is stored before the activity is built.
        context.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();
    }

    @After
    public void closeDatabase() throws Exception {
        // Only the protection test sets service. JUnit makes a new instance per test, so it is
        // null in the other.
        if (service != null) {
            ProtectionServiceTest.stop(service);
        }
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void aModulesDetailsOpenAndAllowTurnsAnImportedRuleToDirect() throws Exception {
        File list = RulesTestSupport.write(new File(context.getCacheDir(), "blocklist.txt"), "ads.example.com\n");
        // Passes the file Uri in an ACTION_VIEW intent; the test then confirms the import with the
        // block action on the modules screen.
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(list))).setup().get();
        View root = activity.findViewById(android.R.id.content);
        tap(root, context.getString(R.string.modules_title));
        tap(root, context.getString(R.string.modules_block));
        // imported() is queried again on each poll, so the wait covers both the database row and
        // its name appearing on screen.
        waitFor(() -> imported() != null && ScreenViews.texts(root).contains(imported().name));
        ModuleConfig module = imported();
        // RULE-SET,<module id>,REJECT is the line the generated config must hold while the
        // module's action is BLOCK.
        assertTrue(config().contains("RULE-SET," + module.id + ",REJECT"));

        tap(root, module.name);
        waitFor(() -> ScreenViews.all(root, RadioButton.class).size() == 2);
        assertTrue(ScreenViews.texts(root).contains(context.getString(R.string.module_action_block_hint)));
        // Clicking the second of the two radios must switch the stored action to ALLOW, and the
        // config line to DIRECT.
        ScreenViews.all(root, RadioButton.class).get(1).performClick();
        waitFor(() -> "ALLOW".equals(imported().action));
        assertTrue(config().contains("RULE-SET," + module.id + ",DIRECT"));
    }

    @Test
    public void aRuleAddedOnTheDetailScreenIsListedUnderYourRules() throws Exception {
        // Protection on, the engine reporting com.example.reader's connection to ads.example.com.
        AppContext.ensureDatabase(context);
        Bridge.feedConnections("[{\"id\":\"9\",\"metadata\":{\"host\":\"ads.example.com\",\"uid\":10200,"
                + "\"packageName\":\"com.example.reader\"},\"upload\":10,\"download\":20}]");
        service = ProtectionServiceTest.protect();
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        tap(root, context.getString(R.string.modules_title));
        // The Your rules label carries the rule count, 0 at this point. The same label with 1 is
        // tapped after the rule is added.
        tap(root, context.getString(R.string.modules_user_rules, 0));
        waitFor(() -> ScreenViews.texts(root).contains(context.getString(R.string.user_rules_empty)));
        // Two back presses leave the rules list before the history tab is opened.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();

        tap(root, context.getString(R.string.apps_tab_history));
        tap(root, "com.example.reader");
        tap(root, context.getString(R.string.detail_block));
        // Global scope is what makes the rule read BLOCK GLOBAL in the list later.
        tap(root, context.getString(R.string.detail_scope_global));
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();

        tap(root, context.getString(R.string.modules_title));
        tap(root, context.getString(R.string.modules_user_rules, 1));
        waitFor(() -> ScreenViews.texts(root).contains("ads.example.com"));
        assertTrue(ScreenViews.texts(root).contains("BLOCK GLOBAL"));
        assertTrue(!ScreenViews.texts(root).contains(context.getString(R.string.user_rules_empty)));
        // Removing the only rule must bring back the empty message.
        tap(root, context.getString(R.string.detail_remove_rule));
        waitFor(() -> ScreenViews.texts(root).contains(context.getString(R.string.user_rules_empty)));
    }

    /** Waits for the text (alone, or first in a row's words) and taps the nearest clickable view holding it. */
    private static void tap(View root, String text) throws InterruptedException {
        waitFor(() -> clickable(root, text) != null);
        clickable(root, text).performClick();
    }

    // Matches the first TextView whose text equals the label, or starts with it followed by a
    // space; for example, "com.example.reader" matches "com.example.reader 2". It then walks up
    // parents until a view with a click listener is found and returns that view, since Compose
    // text nodes are not clickable themselves.
    private static View clickable(View root, String text) {
        for (TextView label : ScreenViews.all(root, TextView.class)) {
            if (label.getText().toString().equals(text) || label.getText().toString().startsWith(text + " ")) {
                View v = label;
                while (!v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        return null;
    }

    private static ModuleConfig imported() {
        try {
            // Returns the first module whose source is "file". InterruptedException from the
            // blocking run is rethrown as AssertionError so this can be used inside waitFor
            // lambdas, which cannot throw checked exceptions.
            for (Object row : (List) run(c -> AppContainer.getDatabase().getModuleDao().list(c))) {
                if (((ModuleConfig) row).source.equals("file")) {
                    return (ModuleConfig) row;
                }
            }
            return null;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private String config() throws Exception {
        // Regenerates the runtime on every call and reads config.yaml from the returned source
        // directory, so each check sees the current module settings.
        RuntimeResult result = (RuntimeResult) run(c -> RuleRuntime.INSTANCE.prepareRuntime(context, false, c));
        return RulesTestSupport.read(new File(result.source, "config.yaml"));
    }
}
