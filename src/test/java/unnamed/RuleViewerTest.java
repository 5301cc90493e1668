package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.RulesTestSupport.waitFor;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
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
    private static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View root) {
        List<View> all = new ArrayList<>();
        views(root, all);
        List<String> texts = new ArrayList<>();
        for (View v : all) {
            if (v instanceof TextView && !(v instanceof EditText)) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    private static <T extends View> T first(View root, Class<T> type, String text) {
        List<View> all = new ArrayList<>();
        views(root, all);
        for (View v : all) {
            if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
                return type.cast(v);
            }
        }
        return null;
    }

    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void showsTheRulesOfThePickedModuleThatStartWithTheFilter() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContainer.appContext = context;
        AppContext.ensureDatabase(context);
        RulesTestSupport.run(c -> RuleRuntime.INSTANCE.prepareRuntime(context, false, c));
        MainViewModel viewModel = new MainViewModel((Application) context);
        ComposeHostView host = new ComposeHostView(context);
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            MainViews.MainPanel("Rules", null, null, viewModel, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        String ads = RuleCatalog.findEntry("cleardeck-ads").title;
        waitFor(() -> first(host, TextView.class, ads) != null);
        first(host, TextView.class, ads).performClick();
        first(host, EditText.class, null).setText("+.GOO");

        waitFor(() -> texts(host).contains("2 of 8 rules"));
        List<String> texts = texts(host);
        assertTrue(texts.toString(), texts.contains("+.googlesyndication.com") && texts.contains("+.googleadservices.com"));
        assertTrue(texts.toString(), !texts.contains("+.doubleclick.net"));
        assertEquals(context.getString(com.belmeno.cleardeck.R.string.module_version_built_in, ModulesScreenKt.formatTimestamp("202501150300")),
                texts.get(texts.indexOf("2 of 8 rules") + 1));
    }
}
