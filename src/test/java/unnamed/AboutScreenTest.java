/*
 * Renders the About labels and a start/stop text button into a ComposeHostView under Robolectric,
 * then reads back the Android views it produced. The test checks the app name, version and
 * developer texts. It then clicks start and checks that the state the click set turns the button
 * into stop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Button;

import com.belmeno.cleardeck.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AboutScreenTest {
    /**
     * One shared scope object is passed to every three-argument label call.
     */
    private static final Object SCOPE = StandInScope.INSTANCE;

    @Test
    public void aboutScreenShowsItsTextsAndAStartButtonTurnsIntoStop() {
        Context context = RuntimeEnvironment.getApplication();
        ComposeHostView host = new ComposeHostView(context);
        MutableStateHolder running = new MutableStateHolder(false);
        // The About header and footer, then the dashboard's start/stop button whose label follows
        // the state its click sets.
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            new ScreenLabelLambda((byte) 1).invoke(SCOPE, composer, 0);
            new ScreenLabelLambda((byte) 2).invoke(SCOPE, composer, 0);
            // running is read inside the content, so each composition picks the label. The test
            // expects kind 26 to give dashboard_start while off and kind 24 to give dashboard_stop
            // once on.
            boolean on = (Boolean) running.getValue();
            ComposeTextField.textButton(() -> {
                running.setValue(true);
                return Unit.INSTANCE;
            }, null, false, null, null, new ScreenLabelLambda(on ? (byte) 24 : (byte) 26), (Composer) composer, 0, 62);
            return Unit.INSTANCE;
        }));

        List<String> texts = ScreenViews.texts(host);
        assertTrue(texts.contains(context.getString(R.string.app_name)));
        assertTrue(texts.contains(context.getString(R.string.about_version_format, "1.0.1", "2026-11-10 18:00")));
        assertTrue(texts.contains(context.getString(R.string.developer_by, context.getString(R.string.company_name))));

        Button start = ScreenViews.button(host, context.getString(R.string.dashboard_start));
        start.performClick();
        // Idling the main looper runs the pending main-thread work, so the view tree shows the new
        // state before the stop button is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Button stop = ScreenViews.button(host, context.getString(R.string.dashboard_stop));
        assertEquals(Boolean.TRUE, running.getValue());
        assertTrue(stop.isEnabled());
    }
}
