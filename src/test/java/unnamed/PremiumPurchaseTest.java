package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import com.belmeno.iap.EntitlementState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumPurchaseTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private PremiumBackendStandIn backend;
    private Context context;

    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Before
    public void startBackend() throws Exception {
        backend = PremiumBackendStandIn.start();
        context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9e8d7c6b");
        // Premium set up the way MainApplication's premium block does it.
        AppContainer.appContext = context;
        AlipayIapHelper helper = (AlipayIapHelper) PremiumGate.providerLazy.getValue();
        PremiumGate.appContext = context;
        IapManager.appContext = context;
        IapManager.providerConfig = new ProviderConfig(SettingsLoader.product, SettingsLoader.channel);
        IapManager.provider = helper;
        IapManager.listener = new PremiumListener(context, (byte) 6);
        LocalStore store = new LocalStore(context);
        IapManager.store = store;
        IapManager.verifier = new LocalStore(helper, store);
        IapManager.entitlement = null;
        IapManager.refreshState();
        PremiumGate.initialized = true;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aPurchaseThroughTheStandInStaysUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderRequest product = SettingsLoader.product.orderRequests.get(0);

        Object result = run(c -> new AlipayIapHelper().createOrderAndPay(activity, product, c));

        // The order was made, Alipay answered unpaid: a failed purchase, no paid record.
        assertTrue(String.valueOf(result), result instanceof IapErrorResult);
        assertEquals("4000", ((IapErrorResult) result).errorMessage);
        assertEquals(1, AlipayIapHelper.loadPendingOrder(activity).size());

        // The paywall's Buy goes through PremiumGate: no entitlement, the failure is the message.
        Object bought = run(c -> PremiumGate.INSTANCE.purchase(activity, "cleardeckVIPForever", stage -> kotlin.Unit.INSTANCE, c));
        assertTrue(String.valueOf(bought), bought instanceof IapErrorResult);
        IapUiState state = IapManager.INSTANCE.getUiState().getValue();
        assertNotEquals(EntitlementState.ACTIVE, state.entitlement.state);
        assertEquals(ErrorCode.PURCHASE_FAILED, state.lastError.code);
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

        // The app's clock passes the trial's end: the module's access closes, the trial is over.
        long end = state.entitlement.expiresAtMillis;
        context.getSharedPreferences("iap_store", 0).edit().putLong("observed_now", end + DAY).commit();
        assertEquals(false, run(c -> PremiumGate.INSTANCE.checkAccess("cleardeck-ads", c)));
        IapManager.refreshState();
        assertEquals(EntitlementState.EXPIRED, IapManager.INSTANCE.getUiState().getValue().entitlement.state);
        assertEquals(false, run(c -> PremiumGate.INSTANCE.startTrial(c)));
    }

    @Test
    public void aStoredPayloadThatDoesNotVerifyIsRejected() throws Exception {
        String payload = "{\"state\":\"ACTIVE\",\"expiresAt\":null,\"planType\":\"LIFETIME\",\"productId\":\"cleardeckVIPForever\",\"verifiedAt\":1,\"channel\":\"alipay\"}";
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(payload.getBytes(StandardCharsets.UTF_8));
        String otherKeysSignature = Base64.getEncoder().encodeToString(signer.sign());

        for (String signature : new String[]{otherKeysSignature, ""}) {
            // As MainApplication reads signed_payload at start: decode, parse, verify.
            String stored = FlowUtils.encodeStored(new JSONObject().put("payload", payload).put("signature", signature).toString());
            SignedEntitlement entitlement = TextIo.parsePayload(FlowUtils.decodeStored(stored));
            assertNotNull(entitlement);
            assertFalse(ThemeColors2.verify(entitlement));
        }
    }
}
