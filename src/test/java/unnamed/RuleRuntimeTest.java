package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.RulesTestSupport.read;
import static unnamed.RulesTestSupport.run;
import static unnamed.RulesTestSupport.waitFor;
import static unnamed.RulesTestSupport.write;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belmeno.cleardeck.data.db.ClearDeckDatabase;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuleRuntimeTest {
    private Context context;
    private ClearDeckDatabase db;
    private RulesUpdateServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppContainer.appContext = context;
        db = AppContext.ensureDatabase(context);
        // The view model's unforced update check finds an empty update server.
        File root = new File(context.getCacheDir(), "no-updates");
        root.mkdirs();
        server = RulesUpdateServer.start(root);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private boolean enabled(String id) {
        try {
            return ((ModuleConfig) run(c -> db.getModuleDao().get(id, c))).enabled;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private String prepare() throws Exception {
        RuntimeResult result = (RuntimeResult) run(c -> RuleRuntime.INSTANCE.prepareRuntime(context, false, c));
        return read(new File(result.source, "config.yaml"));
    }

    @Test
    public void configNamesTheEnabledModulesButNotDisabledOrUnentitledPremiumOnes() throws Exception {
        ModuleTableDao dao = db.getModuleDao();
        prepare();
        run(c -> dao.setEnabled("cleardeck-track", true, c));
        // A premium module switched on, while the entitlement has expired.
        run(c -> dao.setEnabled("cleardeck-ads", true, c));
        run(c -> db.getPremiumDao().upsert(new PremiumStatus(0, true, "EXPIRED", 1L, null, null, 0L, 0L, 0L), c));
        write(new File(context.getFilesDir(), "modules/user-on/source.txt"), "+.example.org\n");
        write(new File(context.getFilesDir(), "modules/user-off/source.txt"), "+.example.net\n");
        run(c -> dao.upsert(new ModuleConfig("user-on", "On", true, "file", "BLOCK", "domain", "text", 1, "modules/user-on/source.txt", "", 1L, null, 0L), c));
        run(c -> dao.upsert(new ModuleConfig("user-off", "Off", false, "file", "BLOCK", "domain", "text", 1, "modules/user-off/source.txt", "", 1L, null, 0L), c));

        String config = prepare();

        assertTrue(config, config.contains("RULE-SET,cleardeck-track,REJECT"));
        assertTrue(config, config.contains("RULE-SET,user-on,REJECT"));
        assertFalse(config, config.contains("user-off"));
        assertFalse(config, config.contains("cleardeck-ads"));
        assertTrue(new File(context.getFilesDir(), "runtime/providers/user-on.txt").isFile());
    }

    /** The switch in the row of the module titled title, or null while the row isn't shown. */
    private static CompoundButton switchOf(View root, String title) {
        if (root instanceof TextView && title.equals(((TextView) root).getText().toString()) && root.getParent() instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) root.getParent();
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof CompoundButton) {
                    return (CompoundButton) row.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                CompoundButton found = switchOf(((ViewGroup) root).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void togglingAModuleOnTheModulesScreenChangesTheNextConfig() throws Exception {
        ImportViewModel viewModel = new ImportViewModel((Application) context);
        prepare();
        ComposeHostView host = new ComposeHostView(context);
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            ModulesScreenKt.ModulesScreen(null, null, null, null, viewModel, (es0) composer, 1);
            return Unit.INSTANCE;
        }));
        String title = RuleCatalog.findEntry("cleardeck-track").title;
        boolean on = enabled("cleardeck-track");
        for (int step = 0; step < 2; step++) {
            boolean before = on;
            waitFor(() -> switchOf(host, title) != null && switchOf(host, title).isChecked() == before);
            switchOf(host, title).performClick();
            on = !on;
            boolean now = on;
            waitFor(() -> enabled("cleardeck-track") == now);
            assertEquals(now, prepare().contains("RULE-SET,cleardeck-track,REJECT"));
        }
    }
}
