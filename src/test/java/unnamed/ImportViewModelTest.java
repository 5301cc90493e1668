/*
 * Tests importing a picked rule file through ImportViewModel, with ModulesScreen hosted in a
 * ComposeHostView. setUp points AppContainer at the app, opens the database and starts a
 * RulesUpdateServer on an empty cache directory. It then builds the view model and the screen
 * around it; tearDown closes the server and the database. pick hands a file Uri to
 * PickedDocumentCallback as the picker's result. The screen then shows either a preview with the
 * entry count and a block action, or an error. The tests check the stored ModuleConfig and its
 * provider file, or that the temporary import copy is gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.RulesTestSupport.run;
import static unnamed.RulesTestSupport.waitFor;
import static unnamed.RulesTestSupport.write;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImportViewModelTest {
    private Context context;
    private RulesUpdateServer server;
    private ImportViewModel viewModel;
    private ComposeHostView host;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppContainer.appContext = context;
        AppContext.ensureDatabase(context);
        File root = new File(context.getCacheDir(), "no-updates");
        root.mkdirs();
        // The server's root is the empty directory created just above.
        server = RulesUpdateServer.start(root);
        viewModel = new ImportViewModel((Application) context);
        host = new ComposeHostView(context);
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            ModulesScreenKt.ModulesScreen(null, null, null, null, viewModel, (Composer) composer, 1);
            return Unit.INSTANCE;
        }));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        new ProtectionServiceTest().closeDatabase();
    }

    /** Hands the file to the modules screen as the document picker's answer. */
    private void pick(File file) {
        new PickedDocumentCallback(viewModel, (byte) 10).invoke(Uri.fromFile(file));
    }

    @Test
    public void importsAPlainDomainListAsAModuleWithItsCount() throws Exception {
        // The comment line is not counted, and the +. wildcard line counts as one entry beside the
        // two plain domains, giving 3.
        File list = write(new File(context.getCacheDir(), "blocklist.txt"), "# my list\nads.example.com\ntracker.example.net\n+.metrics.example.org\n");

        pick(list);
        String block = context.getString(com.belmeno.cleardeck.R.string.modules_block);
        waitFor(() -> ScreenViews.texts(host).contains(block));
        assertTrue(ScreenViews.texts(host).contains(context.getString(com.belmeno.cleardeck.R.string.import_entries, 3)));
        // Tapping block confirms the import. Its outcome arrives as a toast, so the test waits for
        // that text before reading the DAO.
        ScreenViews.tap(host, block);

        waitFor(() -> "Imported 3 entries".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List modules = (List) run(c -> AppContext.getDb().getModuleDao().list(c));
        ModuleConfig imported = null;
        // Keeps the module whose source is "file"; if several match, the last one in the list
        // wins.
        for (Object module : modules) {
            if (((ModuleConfig) module).source.equals("file")) {
                imported = (ModuleConfig) module;
            }
        }
        assertTrue(String.valueOf(modules), imported != null);
        assertEquals(3, imported.ruleCount);
        assertEquals("BLOCK", imported.action);
        // providerPath is relative to filesDir, and the rule file must exist there after the
        // import.
        assertTrue(new File(context.getFilesDir(), imported.providerPath).isFile());
    }

    @Test
    public void refusesAFileThatIsNotARuleset() throws Exception {
        File letter = write(new File(context.getCacheDir(), "letter.txt"), "Dear reader, this is a letter and not a list of rules.\n");

        pick(letter);
        // A prose line is not accepted as a rule, so the screen shows the refusal instead of a
        // preview.
        waitFor(() -> ScreenViews.texts(host).contains("The file is not a rule list"));
        // The copy taken for the import is deleted.
        assertEquals(0, context.getCacheDir().list((dir, name) -> name.startsWith("import-")).length);
    }
}
