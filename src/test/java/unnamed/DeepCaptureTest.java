package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.belmeno.cleardeck.R;
import com.belmeno.cleardeck.engine.mitm.MitmBridge;
import com.belmeno.cleardeck.engine.mitm.MitmEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Deep inspection on for a chosen app: a batch from the engine becomes a row of the capture
 * screen, the filter hides it, Delete clears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepCaptureTest {
    private static final String APP = "com.example.chat";

    @After
    public void stopEngine() {
        MitmController.INSTANCE.stop();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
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

    private static ComposeHostView host(Application app, Function2 content) {
        ComposeHostView host = new ComposeHostView(app);
        host.setContent(new ComposableFunction(1, true, content));
        return host;
    }

    @Test
    public void capturedBatchShowsOnTheCaptureScreenFiltersAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.ensureDatabase(app);
        installLauncherApp(app);
        Installer installer = new Installer(app);
        CaptureSettingsViewModel model = new CaptureSettingsViewModel(app);
        Navigator navigator = new Navigator("deep-inspection");

        // On the deep-inspection screen: deep inspection on, then the launcher's app chosen.
        ComposeHostView deep = host(app, (composer, changed) -> {
            DeepInspectionScreen.show(installer, model, navigator, (Composer) composer);
            return Unit.INSTANCE;
        });
        views(deep, Switch.class).get(0).performClick();
        Function2<Object, kotlin.coroutines.Continuation<Object>, Object> read = (scope, c) -> AppContext.ensureDatabase(app).getMitmDao().get(c);
        await(() -> {
            InspectionPolicy saved = (InspectionPolicy) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, read);
            return saved != null && saved.enabled;
        });
        await(() -> !model.options.getValue().isEmpty());
        assertEquals(new CaptureOption(APP, "Chat"), model.options.getValue().get(0));
        model.select(APP);
        await(() -> model.selection.getValue().selectedKey.equals(APP));

        InspectionInfo info = new InspectionInfo(MitmEngine.INSTANCE.allocatePort(), MitmEngine.INSTANCE.allocatePort(),
                "U ads.example.net /pixel\t#ads", 1_048_576, true);
        MitmController.INSTANCE.start(app, info);
        assertTrue(MitmEngine.INSTANCE.isRunning());

        ComposeHostView capture = host(app, (composer, changed) -> {
            CaptureScreen.show(model, navigator, (Composer) composer);
            return Unit.INSTANCE;
        });
        assertTrue(texts(capture).contains(app.getString(R.string.capture_empty)));
        MitmBridge.handCapture("{\"e\":[{\"t\":1700000000000,\"h\":\"api.chat.example\",\"u\":\"https://api.chat.example/v1/inbox\","
                + "\"m\":\"GET\",\"s\":200,\"rb\":120,\"sb\":2048},{\"t\":1700000001000,\"h\":\"ads.example.net\","
                + "\"u\":\"https://ads.example.net/pixel\",\"m\":\"POST\",\"s\":204}],\"f\":[{\"h\":\"pinned.chat.example\",\"e\":\"bad certificate\"}]}");
        await(() -> texts(capture).contains("pinned.chat.example"));
        List<String> shown = texts(capture);
        for (String text : new String[]{"api.chat.example", "https://api.chat.example/v1/inbox", "GET", "200", "2.1 KB",
                "ads.example.net", app.getString(R.string.capture_row_suspicious), "bad certificate"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        views(capture, EditText.class).get(0).setText("inbox");
        await(() -> !texts(capture).contains("ads.example.net"));
        assertTrue(texts(capture).contains("api.chat.example"));
        views(capture, EditText.class).get(0).setText("nothing.example");
        await(() -> !texts(capture).contains("api.chat.example"));

        button(capture, app.getString(R.string.capture_delete)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Button> deletes = new ArrayList<>();
        for (Button b : views(capture, Button.class)) {
            if (b.getText().toString().equals(app.getString(R.string.capture_delete))) {
                deletes.add(b);
            }
        }
        deletes.get(deletes.size() - 1).performClick();
        await(() -> texts(capture).contains(app.getString(R.string.capture_empty)));
        views(capture, EditText.class).get(0).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(capture).contains("pinned.chat.example"));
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

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(v, TextView.class)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    private static <T extends View> List<T> views(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }

    private static Button button(View root, String label) {
        for (Button b : views(root, Button.class)) {
            if (b.getText().toString().equals(label)) {
                return b;
            }
        }
        throw new AssertionError("no button " + label + " in " + texts(root));
    }
}
