/*
 * Renders RuleViewerScreen's main panel in a Compose host view, picks the built-in cleardeck-ads
 * module by its catalog title and types +.GOO into the filter. It then checks that the count reads
 * 2 of 8 rules, that only rules starting with the filter are shown, and that the text right after
 * the count is the built-in version line with its formatted timestamp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.RulesTestSupport.waitFor;

import android.app.Application;
import android.content.Context;
import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuleViewerTest {
    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void showsTheRulesOfThePickedModuleThatStartWithTheFilter() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContainer.appContext = context;
        AppContext.ensureDatabase(context);
        // prepareRuntime has finished before the view model is built.
        RulesTestSupport.run(c -> RuleRuntime.INSTANCE.prepareRuntime(context, false, c));
        MainViewModel viewModel = new MainViewModel((Application) context);
        ComposeHostView host = new ComposeHostView(context);
        // ComposableFunction wraps the lambda as a composable; the composer arrives as its first
        // argument and is passed on to MainPanel.
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            RuleViewerScreen.MainPanel("Rules", null, null, viewModel, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        String ads = RuleCatalog.findEntry("cleardeck-ads").title;
        waitFor(() -> ScreenViews.texts(host).contains(ads));
        ScreenViews.tap(host, ads);
        // An uppercase filter against lowercase rules: the test expects the match to ignore case.
        ScreenViews.find(host, EditText.class).setText("+.GOO");

        // Polls until the filtered count appears, since the list updates after the text changes.
        waitFor(() -> ScreenViews.texts(host).contains("2 of 8 rules"));
        List<String> texts = ScreenViews.texts(host);
        assertTrue(texts.toString(), texts.contains("+.googlesyndication.com") && texts.contains("+.googleadservices.com"));
        assertTrue(texts.toString(), !texts.contains("+.doubleclick.net"));
        // The version line must be the text that follows the count in the view order.
        assertEquals(context.getString(com.belmeno.cleardeck.R.string.module_version_built_in, ModulesScreenKt.formatTimestamp("202501150300")),
                texts.get(texts.indexOf("2 of 8 rules") + 1));
    }
}
