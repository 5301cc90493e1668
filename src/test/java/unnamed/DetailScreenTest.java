/*
 * Opens the detail screen of one app while protection is on. The test feeds the engine one live
 * connection with a mixed-case host and renders the detail route in a ComposeHostView. It waits
 * until the host list and the connection show, then taps Block and a scope. The app-scope test
 * polls Room for the stored AppRule, and the global-scope test polls the running config for the
 * user-block rule set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.R;
import com.belmeno.cleardeck.engine.bridge.Bridge;
import com.belmeno.cleardeck.service.TunService;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** An app's detail screen (route detail?key=) with protection on: the hosts it reached and its live connections; blocking one stores its app rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class, shadows = {ProtectionServiceTest.ShadowVpnBuilder.class, ProtectionServiceTest.ShadowTunFd.class})
public class DetailScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<TunService> service;

    // Adapts one suspend DAO call to runBlocking, so the test can read Room from the test thread.
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    // Stops protection before closing the database, since the service may still be writing to it.
    @After
    public void closeDatabase() throws Exception {
        ProtectionServiceTest.stop(service);
        new ProtectionServiceTest().closeDatabase();
    }

    /** Protection on, the engine reporting the app's connection, and the app's detail screen open; then Block on its host and scope. */
    private ComposeHostView blockFromDetail(int scope) throws Exception {
        // The database must exist before the service and screen open it; Bridge receives the
        // connection before protection starts.
        AppContext.ensureDatabase(app);
        Bridge.feedConnections("[{\"id\":\"9\",\"metadata\":{\"host\":\"Ads.Example.COM\",\"uid\":10200,"
                + "\"packageName\":\"com.example.reader\"},\"upload\":10,\"download\":20}]");
        service = ProtectionServiceTest.protect();
        String route = "detail?key=com.example.reader";
        ComposeHostView host = new ComposeHostView(app);
        host.setContent(new ComposableFunction(1, true, MainContent.screen(null, new Navigator(route), route)));
        String none = app.getString(R.string.detail_no_connections);
        // The screen lists the host lowercased ("ads.example.com") and the live connection as the
        // engine reported it ("Ads.Example.COM"). The wait also requires the no-connections text
        // to be gone, which shows that the live flow has answered.
        ProtectionServiceTest.waitFor(() -> ScreenViews.texts(host).contains("ads.example.com") && !ScreenViews.texts(host).contains(none));
        assertTrue(ScreenViews.texts(host).contains("Ads.Example.COM"));
        assertFalse(ScreenViews.texts(host).contains(none));
        // Block opens a choice of scope, and that choice only appears after a recomposition, hence
        // the wait for its label.
        ScreenViews.tap(host, app.getString(R.string.detail_block));
        awaitText(host, app.getString(scope));
        ScreenViews.tap(host, app.getString(scope));
        return host;
    }

    @Test
    public void showsTheAppsHostsAndConnectionsAndBlockingOneWritesItsRule() throws Exception {
        blockFromDetail(R.string.detail_scope_app);
        List rules = Collections.emptyList();
        // The rule is written on a Room thread, so the loop polls up to 300 times, 10 ms apart,
        // until a rule comes back.
        for (int i = 0; i < 300 && rules.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            rules = (List) run(c -> AppContext.getDb().getAppRuleDao().list(c));
        }
        assertEquals(1, rules.size());
        AppRule rule = (AppRule) rules.get(0);
        assertEquals("com.example.reader", rule.packageName);
        // The stored host is lowercased from the reported "Ads.Example.COM", with action BLOCK and
        // the APP scope that was tapped.
        assertEquals("ads.example.com", rule.host);
        assertEquals("BLOCK", rule.action);
        assertEquals("APP", rule.scope);
    }

    /** A rule for all apps goes into the running engine's config at once, not at the next Start. */
    @Test
    public void aRuleForAllAppsReachesTheRunningConfig() throws Exception {
        blockFromDetail(R.string.detail_scope_global);
        File config = new File(app.getFilesDir(), "runtime/config.yaml");
        // A global block is merged into the running config as a REJECT rule set, without waiting
        // for a restart.
        ProtectionServiceTest.waitFor(() -> {
            try {
                return RulesTestSupport.read(config).contains("RULE-SET,user-block,REJECT");
            } catch (IOException e) {
                return false;
            }
        });
        assertTrue(RulesTestSupport.read(config).contains("RULE-SET,user-block,REJECT"));
    }

    /** Runs the main looper until the screen shows text (the detail flows answer from Room's threads). */
    private static void awaitText(View root, String text) throws InterruptedException {
        // Idles the main looper between sleeps, so the Compose updates that Room's callbacks post
        // can run.
        for (int i = 0; i < 300 && !ScreenViews.texts(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On failure, the message lists every text on screen, to show what rendered instead.
        assertTrue(text + " not in " + ScreenViews.texts(root), ScreenViews.texts(root).contains(text));
    }
}
