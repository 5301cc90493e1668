/*
 * Starts MainActivity under Robolectric with the real MainApplication and checks three paths. The
 * dashboard shows the app title and start button once privacy consent is stored. A VIEW intent's
 * Uri lands in AppContainer.deepLinks.pending. Flipping a module's switch is saved and shows in
 * the config.yaml that RuleRuntime prepares. Each test reuses ProtectionServiceTest's teardown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AppStartTest {
    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void theAppStartsOnTheDashboardWithItsTitleAndTheProtectionButton() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so granted is stored before the activity is built.
        context.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posted main-thread work finish before the view tree is collected.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        List<String> buttons = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), texts, buttons);
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.app_name)));
        assertTrue(buttons.toString(), buttons.contains(context.getString(R.string.dashboard_start)));
        // setup() takes the activity through create, start and resume, after which uiVisible is
        // expected to be set.
        assertTrue(AppContainer.uiVisible);
    }

    @Test
    public void aViewIntentReachesTheDeepLinks() {
        Uri uri = Uri.parse("content://com.example.files/rules.list");
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup();

        assertEquals(uri, AppContainer.deepLinks.pending.getValue());
    }

    @Test
    public void togglingAModuleOnTheModulesScreenChangesTheNextConfig() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        ScreenViews.tap(root, context.getString(R.string.modules_title));
        String title = RuleCatalog.findEntry("cleardeck-track").title;
        boolean on = trackEnabled();
        // Two passes flip the switch and flip it back, so both directions are checked and the
        // module ends in its starting state.
        for (int step = 0; step < 2; step++) {
            boolean before = on;
            // Polls until the row is shown and its switch agrees with the stored value, so the
            // click acts on a settled row.
            RulesTestSupport.waitFor(() -> switchOf(root, title) != null && switchOf(root, title).isChecked() == before);
            switchOf(root, title).performClick();
            on = !on;
            boolean now = on;
            // The click's database write is awaited before the config is built; otherwise
            // prepareRuntime could read the old value.
            RulesTestSupport.waitFor(() -> now == trackEnabled());
            RuntimeResult result = (RuntimeResult) RulesTestSupport.run(c -> RuleRuntime.INSTANCE.prepareRuntime(context, false, c));
            // The REJECT rule-set line should appear in config.yaml exactly when the module is
            // enabled.
            assertEquals(now, RulesTestSupport.read(new File(result.source, "config.yaml")).contains("RULE-SET,cleardeck-track,REJECT"));
        }
    }

    private static boolean trackEnabled() {
        try {
            // An interrupt is rethrown as AssertionError so the polling lambdas need not declare
            // InterruptedException.
            return ((ModuleConfig) RulesTestSupport.run(c -> AppContainer.getDatabase().getModuleDao().get("cleardeck-track", c))).enabled;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The switch in the row of the module titled title, or null while the row isn't shown. */
    static CompoundButton switchOf(View root, String title) {
        // Matches the title by exact text and searches the label's parent for a CompoundButton, so
        // the switch must share a parent view with the title.
        for (TextView label : ScreenViews.all(root, TextView.class)) {
            if (title.equals(label.getText().toString()) && label.getParent() instanceof ViewGroup) {
                CompoundButton found = ScreenViews.find((View) label.getParent(), CompoundButton.class);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<String> texts, List<String> buttons) {
        // Button is tested before TextView because Button extends TextView; in the other order,
        // button labels would land in texts.
        if (v instanceof Button) {
            buttons.add(((Button) v).getText().toString());
        } else if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts, buttons);
            }
        }
    }
}
