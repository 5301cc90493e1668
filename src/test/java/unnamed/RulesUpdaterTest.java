/*
 * Robolectric tests of RulesUpdater.checkForUpdates against a RulesUpdateServer serving a folder
 * in the cache dir. setUp points AppContainer and the database at the Robolectric application and
 * starts the server. offer writes one package and a modules.json listing it, and each test checks
 * the result type and what got installed. tearDown closes the server, then the database through
 * ProtectionServiceTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.RulesTestSupport.run;
import static unnamed.RulesTestSupport.sha256;
import static unnamed.RulesTestSupport.zip;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RulesUpdaterTest {
    private Context context;
    private File root;
    private RulesUpdateServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppContainer.appContext = context;
        AppContext.ensureDatabase(context);
        root = new File(context.getCacheDir(), "update-server");
        root.mkdirs();
        server = RulesUpdateServer.start(root);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        new ProtectionServiceTest().closeDatabase();
    }

    /** Puts a module package on the server and lists it in modules.json, with the given digest or its own. */
    private void offer(String id, String artifact, String version, String digest) throws Exception {
        // The package's one entry is named by artifact; its text carries the version in a #VER=
        // line and a #COUNT=2 header over two rule lines, the two rules readRuleCount reports
        // later.
        byte[] pkg = zip(artifact, "#VER=" + version + "\n#COUNT=2\n+.one.example\n+.two.example\n");
        Files.write(new File(root, id + ".zip").toPath(), pkg);
        // A null digest lists the package's real SHA-256; any other value is written as given, so
        // a test can make the listed digest disagree with the bytes.
        String sha = digest != null ? digest : sha256(pkg);
        // modules.json lists only this module, with its file name, artifact, version, entry count,
        // byte length and digest; a second offer would overwrite it.
        Files.write(new File(root, "modules.json").toPath(), ("{\"version\":1,\"modules\":[{\"id\":\"" + id + "\",\"file\":\"" + id
                + ".zip\",\"artifact\":\"" + artifact + "\",\"version\":\"" + version + "\",\"entries\":2,\"zipBytes\":" + pkg.length
                + ",\"sha256\":\"" + sha + "\"}]}").getBytes("UTF-8"));
    }

    @Test
    public void installsANewerModuleFromTheUpdateServer() throws Exception {
        offer("cleardeck-ads", "ads.list", "209901010000", null);

        Object result = run(c -> RulesUpdater.INSTANCE.checkForUpdates(context, true, c));

        assertTrue(String.valueOf(result), result instanceof RulesInstalled);
        assertEquals(Arrays.asList("cleardeck-ads"), ((RulesInstalled) result).updated);
        assertEquals("209901010000", RulesFilesKt.installedVersion(context, "cleardeck-ads"));
        ModuleConfig row = (ModuleConfig) run(c -> AppContext.getDb().getModuleDao().get("cleardeck-ads", c));
        assertEquals("209901010000", row.remoteVersion);
        // The installed rule file is located from the version RuleCatalog.readSetting gives for
        // the module under the #VER= key.
        ArtifactFiles files = RulesFilesKt.artifactFiles(context, "cleardeck-ads", RuleCatalog.readSetting("cleardeck-ads", "#VER="));
        assertEquals(2, (int) RulesFilesKt.readRuleCount(files.file));
        // The update's last step (installing) does not stay on show once it is done.
        assertEquals(UpdateStatus.Idle.INSTANCE, RulesUpdater.INSTANCE.getUpdateStateFlow().getValue().status);
    }

    @Test
    public void refusesAPackageWhoseDigestDoesNotMatch() throws Exception {
        // Sixty-four zeros have the length of a SHA-256 hex digest but do not match the package
        // bytes.
        offer("cleardeck-track", "track.list", "209901010000", "0".repeat(64));

        Object result = run(c -> RulesUpdater.INSTANCE.checkForUpdates(context, true, c));

        assertTrue(String.valueOf(result), result instanceof IntegrityFailed);
        // No version is recorded for the module, so the refused package left nothing installed.
        assertNull(RulesFilesKt.installedVersion(context, "cleardeck-track"));
    }
}
