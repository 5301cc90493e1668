/*
 * Tests RuleRuntime.prepareRuntime: the config.yaml it writes must name enabled modules as REJECT
 * rule sets and leave out disabled modules and a premium module without a valid entitlement. Each
 * run must also copy a user module's list into runtime/providers anew. setUp points AppContainer
 * at the application, opens the database and starts a RulesUpdateServer on an empty cache folder;
 * tearDown closes the server and the database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.RulesTestSupport.read;
import static unnamed.RulesTestSupport.run;
import static unnamed.RulesTestSupport.write;

import android.app.Application;
import android.content.Context;

import com.belmeno.cleardeck.data.db.ClearDeckDatabase;

import java.io.File;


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
        // Set before the database is opened, so code that reads AppContainer.appContext gets this
        // application.
        AppContainer.appContext = context;
        db = AppContext.ensureDatabase(context);
        // The view model's unforced update check finds an empty update server.
        File root = new File(context.getCacheDir(), "no-updates");
        root.mkdirs();
        server = RulesUpdateServer.start(root);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        new ProtectionServiceTest().closeDatabase();
    }

    private boolean enabled(String id) {
        try {
            // The DAO call suspends; run blocks on it and returns the stored ModuleConfig.
            return ((ModuleConfig) run(c -> db.getModuleDao().get(id, c))).enabled;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private String prepare() throws Exception {
        // Runs with false as the second argument; the result's source folder holds the config.yaml
        // that was written.
        RuntimeResult result = (RuntimeResult) run(c -> RuleRuntime.INSTANCE.prepareRuntime(context, false, c));
        return read(new File(result.source, "config.yaml"));
    }

    @Test
    public void configNamesTheEnabledModulesButNotDisabledOrUnentitledPremiumOnes() throws Exception {
        ModuleTableDao dao = db.getModuleDao();
        // A first run before any change; the assertions read only the later run's config.
        prepare();
        run(c -> dao.setEnabled("cleardeck-track", true, c));
        // A premium module switched on, while the entitlement has expired.
        run(c -> dao.setEnabled("cleardeck-ads", true, c));
        // Upserts an entitlement row whose status is EXPIRED.
        run(c -> db.getPremiumDao().upsert(new PremiumStatus(0, true, "EXPIRED", 1L, null, null, 0L, 0L, 0L), c));
        write(new File(context.getFilesDir(), "modules/user-on/source.txt"), "+.example.org\n");
        write(new File(context.getFilesDir(), "modules/user-off/source.txt"), "+.example.net\n");
        // user-on is enabled and user-off disabled; otherwise the rows match, and each points at
        // the source file written above, relative to filesDir.
        run(c -> dao.upsert(new ModuleConfig("user-on", "On", true, "file", "BLOCK", "domain", "text", 1, "modules/user-on/source.txt", "", 1L, null, 0L), c));
        run(c -> dao.upsert(new ModuleConfig("user-off", "Off", false, "file", "BLOCK", "domain", "text", 1, "modules/user-off/source.txt", "", 1L, null, 0L), c));

        String config = prepare();

        // The config passed as the message is printed if an assertion fails.
        assertTrue(config, config.contains("RULE-SET,cleardeck-track,REJECT"));
        assertTrue(config, config.contains("RULE-SET,user-on,REJECT"));
        assertFalse(config, config.contains("user-off"));
        assertFalse(config, config.contains("cleardeck-ads"));
        // The enabled user module's list is copied into runtime/providers.
        assertTrue(new File(context.getFilesDir(), "runtime/providers/user-on.txt").isFile());

        // The module's list changes: the next config carries the new list, not the earlier copy.
        write(new File(context.getFilesDir(), "modules/user-on/source.txt"), "+.example.com\n");
        prepare();
        // The copy is replaced on each run, not kept from the earlier one.
        assertEquals("+.example.com\n", read(new File(context.getFilesDir(), "runtime/providers/user-on.txt")));
    }
}
