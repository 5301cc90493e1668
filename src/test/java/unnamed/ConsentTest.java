/*
 * Checks the first-start consent dialog of MainActivity under Robolectric. Each test starts a
 * fresh activity with analytics pre-initialised but not started, then taps dialog buttons by their
 * string labels and checks the stored consent flag, the analytics state and which screen follows.
 * The setup resets two static fields first, because those statics outlive a single test in the
 * same process.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.R;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first start's consent route (ConsentDialog): Agree starts analytics, Decline then Exit closes the app, the policy shows in a WebView. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ConsentTest {
    /**
     * The application Robolectric built from MainApplication, used both to resolve button labels
     * and to read the consent preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private View root;

    @Before
    public void firstStart() {
        // A new process: analytics was set up by MainApplication and not started.
        UMConfigure.initialized = false;
        // Cleared together with UMConfigure.initialized so that a start from an earlier test does
        // not make this test look already consented.
        Analytics.attachedContext = null;
        // setup() drives the activity through create, start and resume, so the consent dialog is
        // on screen before any test taps it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
    }

    @After
    public void tearDown() throws Exception {
        // Removes the legal-pages base URL system property so that it does not carry over into the
        // next test class run in this JVM.
        System.clearProperty("cleardeck.legal.baseUrl");
        // Closes the app database that MainApplication may have opened, so that the next test gets
        // a fresh one.
        new ProtectionServiceTest().closeDatabase();
    }

    /**
     * The label is a string resource id, so a test names buttons the same way the UI shows them.
     */
    private void tap(int label) {
        ScreenViews.tap(root, context.getString(label));
        // Clicks post their work to the main looper, and Robolectric's paused looper runs it only
        // when idled, so assertions right after tap() see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeRecordsConsentStartsAnalyticsAndOpensTheDashboard() {
        // Before Agree, the SDK is only pre-initialised; the Agree tap is what must switch
        // initialized on.
        assertTrue(UMConfigure.preInitialized);
        assertFalse(UMConfigure.initialized);
        tap(R.string.consent_agree);
        // Agree persists consent as the boolean "granted" in "privacy_prefs"; DeepCaptureTest
        // writes the same key to skip this dialog.
        assertTrue(context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).getBoolean("granted", false));
        assertTrue(UMConfigure.initialized);
        // The dashboard's Start button is looked up as proof that the dialog closed and the main
        // screen is showing.
        assertNotNull(ScreenViews.button(root, context.getString(R.string.dashboard_start)));
    }

    @Test
    public void declineThenExitClosesTheAppWithAnalyticsOff() {
        tap(R.string.consent_decline);
        tap(R.string.consent_exit);
        // Exit calls finish() on the activity; initialized staying false shows that Decline never
        // started analytics.
        assertTrue(activity.isFinishing());
        assertFalse(UMConfigure.initialized);
    }

    @Test
    public void thePolicyShowsTheBundledPageWhenTheServerIsDown() throws Exception {
        // Starts the legal pages server over a folder that does not exist and closes it at once,
        // so that any fetch of the policy fails and the bundled page is shown.
        LegalPagesServer.start(new File(context.getCacheDir(), "none")).close();
        tap(R.string.consent_read_policy);
        WebView web = null;
        // The WebView appears only after the failed fetch comes back, so the loop idles the main
        // looper and sleeps 10 ms per round, up to 300 rounds (about 3 s), and stops as soon as
        // the view is found.
        for (int i = 0; i < 300 && web == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            web = ScreenViews.find(root, WebView.class);
        }
        assertNotNull(web);
        // The page came in through loadDataWithBaseURL rather than a URL load, and its title shows
        // that the bundled privacy policy is the one displayed.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<title>Privacy Policy</title>"));
    }
}
