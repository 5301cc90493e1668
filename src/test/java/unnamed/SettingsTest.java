/*
 * Robolectric test that shows the settings screen in a ComposeHostView, taps its switch and checks
 * that a separately built PowerSettingsModel reads the setting as enabled.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {
    /** The next test class sets the app up again (see ProtectionServiceTest.closeDatabase). */
    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void thePowerSavingSwitchOnTheSettingsScreenIsSavedAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PowerSettingsModel power = new PowerSettingsModel(app);
        ComposeHostView host = new ComposeHostView(app);
        host.setContent(new ComposableFunction(1, true, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            SettingsScreen.show(new Navigator("settings"), power, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }));
        // One idle runs the posted work so the screen is composed before its texts are read.
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenViews.texts(host).contains(app.getString(com.belmeno.cleardeck.R.string.settings_intro)));
        // find returns the first Switch in depth-first order, so this taps the screen's first
        // switch.
        ScreenViews.find(host, android.widget.Switch.class).performClick();
        // A new model is built so the check does not rest on the state of the model the screen
        // changed.
        PowerSettingsModel reopened = new PowerSettingsModel(app);
        // Up to 500 rounds of idling and a 10 ms sleep, ending early once the new model reports
        // enabled.
        for (int i = 0; i < 500 && !reopened.getEnabled().getValue(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(reopened.getEnabled().getValue());
    }
}
