package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.belmeno.iap.EntitlementState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Waiting to move to src/test/java: it needs IapManager, PremiumGate and the LocalStore in
 * PurchaseStore.kt in the build (blocked by PurchaseStore.kt's and ServerClient's library parts
 * and AppContainer.getSettings). It passed against those files with their library parts cut out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumGateTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private PremiumBackendStandIn backend;
    private Context context;

    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Premium set up the way MainApplication's premium block does it. */
    @Before
    public void setUp() throws Exception {
        backend = PremiumBackendStandIn.start();
        context = RuntimeEnvironment.getApplication();
        AppContainer.appContext = context;
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9e8d7c6b");
        AlipayIapHelper helper = (AlipayIapHelper) PremiumGate.providerLazy.getValue();
        PremiumGate.appContext = context;
        IapManager.appContext = context;
        IapManager.providerConfig = new ProviderConfig(SettingsLoader.product, SettingsLoader.channel);
        IapManager.provider = helper;
        PremiumListener listener = new PremiumListener(context, (byte) 6);
        IapManager.listener = listener;
        LocalStore store = new LocalStore(context);
        IapManager.store = store;
        IapManager.verifier = new LocalStore(helper, store);
        IapManager.entitlement = null;
        IapManager.refreshState();
        PremiumGate.initialized = true;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startTrialOpensAPremiumModuleFor14Days() throws Exception {
        ModuleTableDao modules = AppContainer.getDatabase().getModuleDao();
        run(c -> modules.upsert(new ModuleConfig("cleardeck-ads", "ads", false, "bundled", "BLOCK", "DOMAIN", "text", 0, "", "", 0L, null, 0L), c));

        assertEquals(true, run(c -> PremiumGate.INSTANCE.startTrial(c)));
        assertTrue(((ModuleConfig) run(c -> modules.get("cleardeck-ads", c))).enabled);
        IapUiState state = IapManager.INSTANCE.getUiState().getValue();
        assertEquals(EntitlementState.TRIAL, state.entitlement.state);
        assertEquals(14, state.trialDaysLeft);

        // The app's clock passes the trial's end.
        long end = state.entitlement.expiresAtMillis;
        context.getSharedPreferences("iap_store", 0).edit().putLong("observed_now", end + DAY).commit();
        assertEquals(false, run(c -> PremiumGate.INSTANCE.checkAccess("cleardeck-ads", c)));
        IapManager.refreshState();
        assertEquals(EntitlementState.EXPIRED, IapManager.INSTANCE.getUiState().getValue().entitlement.state);
        assertEquals(false, run(c -> PremiumGate.INSTANCE.startTrial(c)));
    }

    @Test
    public void aPurchaseThroughTheStandInStaysUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Object result = run(c -> PremiumGate.INSTANCE.purchase(activity, "cleardeckVIPForever", stage -> kotlin.Unit.INSTANCE, c));

        assertTrue(String.valueOf(result), result instanceof IapErrorResult);
        IapUiState state = IapManager.INSTANCE.getUiState().getValue();
        assertNotEquals(EntitlementState.ACTIVE, state.entitlement.state);
        assertEquals(ErrorCode.PURCHASE_FAILED, state.lastError.code);
    }

    @Test
    public void startLoadsPricesAndTheLicenceServerRefuses() throws Exception {
        context.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();
        IapStartupBlock block = new IapStartupBlock(context, new PremiumListener(context, (byte) 6), IapManager.store, null, (byte) 5);

        run(c -> block.invoke(null, c));

        IapUiState state = IapManager.INSTANCE.getUiState().getValue();
        assertEquals("¥30.00", state.purchases.get(0).price);
        assertEquals(ErrorCode.SERVER_REJECTED, state.lastError.code);
        assertNotEquals(EntitlementState.ACTIVE, state.entitlement.state);
    }

    @Test
    public void claimAndRestoreFindNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(false, run(c -> PremiumGate.INSTANCE.isEntitled("2024010122001412345678901234", c)));
        assertEquals(ErrorCode.CLAIM_REJECTED, IapManager.INSTANCE.getUiState().getValue().lastError.code);
        assertEquals(false, run(c -> PremiumGate.INSTANCE.requireSignIn(activity, c)));
    }
}
