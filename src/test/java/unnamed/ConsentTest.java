package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.belmeno.cleardeck.R;
import com.umeng.commonsdk.UMConfigure;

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

/** The consent dialog: Agree starts analytics, Decline leaves it off, the policy shows in a WebView. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ComposeHostView host = new ComposeHostView(context);

    @Before
    public void render() {
        UMConfigure.reset();
        Analytics.attachedContext = null;
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            ConsentDialog.show(null, (Composer) composer);
            return Unit.INSTANCE;
        }));
    }

    @After
    public void forgetServer() {
        System.clearProperty("cleardeck.legal.baseUrl");
    }

    private boolean granted() {
        return context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).getBoolean("granted", false);
    }

    private void tap(int label) {
        ScreenViews.tap(host, context.getString(label));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeRecordsConsentAndStartsAnalytics() {
        tap(R.string.consent_agree);
        assertTrue(granted());
        assertTrue(UMConfigure.initialized);
        assertNull(ScreenViews.button(host, context.getString(R.string.consent_agree)));
    }

    @Test
    public void declineLeavesAnalyticsOffUntilReconsidered() {
        tap(R.string.consent_decline);
        assertFalse(granted());
        assertFalse(UMConfigure.initialized);
        assertNotNull(ScreenViews.button(host, context.getString(R.string.consent_exit)));
        tap(R.string.consent_reconsider);
        assertNotNull(ScreenViews.button(host, context.getString(R.string.consent_agree)));
    }

    @Test
    public void thePolicyShowsTheBundledPageWhenTheServerIsDown() throws Exception {
        LegalPagesServer.start(new File(context.getCacheDir(), "none")).close();
        tap(R.string.consent_read_policy);
        WebView web = null;
        for (int i = 0; i < 300 && web == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            web = ScreenViews.find(host, WebView.class);
        }
        assertNotNull(web);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<title>Privacy Policy</title>"));
    }
}
