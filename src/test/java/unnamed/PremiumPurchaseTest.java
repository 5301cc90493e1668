/*
 * Tests the premium purchase, trial and stored-entitlement checks against a local backend started
 * before each test. startBackend wires IapManager and PremiumGate by hand: contexts, provider
 * config, the shared IAP helper, listener, store and verifier. It then clears the entitlement and
 * last purchase time and refreshes state, so each test starts unentitled. The UI tests host
 * PremiumScreen in a ComposeHostView, find buttons, text and the input field by walking the view
 * tree, and poll with awaitText while idling the main looper. run turns suspend calls into
 * blocking ones with runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belmeno.cleardeck.R;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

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
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, used to move the observed clock one day past the
     * trial's end.
     */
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
        // Fixed so every run reports the same ANDROID_ID.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9e8d7c6b");
        // Premium set up the way MainApplication's premium block does it.
        AppContainer.appContext = context;
        // The helper comes from PremiumGate's lazy provider and is also set as IapManager.provider
        // and wrapped by the verifier, so every part shares one instance.
        AlipayIapHelper helper = (AlipayIapHelper) PremiumGate.providerLazy.getValue();
        PremiumGate.appContext = context;
        IapManager.appContext = context;
        IapManager.providerConfig = new ProviderConfig(SettingsLoader.product, SettingsLoader.channel);
        IapManager.provider = helper;
        IapManager.listener = new PremiumListener(context, (byte) 6);
        LocalStore store = new LocalStore(context);
        IapManager.store = store;
        IapManager.verifier = new LocalStore(helper, store);
        // Clearing the entitlement and lastPurchaseAt before refreshState makes each test begin
        // with no entitlement.
        IapManager.entitlement = null;
        IapManager.INSTANCE.setLastPurchaseAt(0L);
        IapManager.refreshState();
        // Set last, after every field it depends on is assigned.
        PremiumGate.initialized = true;
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void aPurchaseThroughTheStandInStaysUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderRequest product = SettingsLoader.product.orderRequests.get(0);

        // A fresh helper places the order directly, outside PremiumGate, and the result must be an
        // error rather than a purchase.
        Object result = run(c -> new AlipayIapHelper().createOrderAndPay(activity, product, c));

        // The order was made, Alipay answered unpaid: a failed purchase, no paid record.
        assertTrue(String.valueOf(result), result instanceof IapErrorResult);
        assertEquals("4000", ((IapErrorResult) result).errorMessage);
        // The order is still recorded as pending even though payment failed.
        assertEquals(1, AlipayIapHelper.loadPendingOrder(activity).size());

        // The paywall's Buy (through PremiumGate): no entitlement, the failure is the message shown.
        run(c -> IapManager.INSTANCE.loadPurchases(c));
        ComposeHostView paywall = paywall(activity);
        // The Buy label has the price formatted into it. The failure must show as premium_error
        // with the error code name and message.
        button(paywall, context.getString(R.string.premium_cta_buy, "¥30.00")).performClick();
        awaitText(paywall, context.getString(R.string.premium_error, "PURCHASE_FAILED", "4000"));
        IapUiState state = IapManager.INSTANCE.getUiState().getValue();
        assertNotEquals(EntitlementState.ACTIVE, state.entitlement.state);
        assertEquals(ErrorCode.PURCHASE_FAILED, state.lastError.code);

        // Claim an order by its trade number: the backend refuses it.
        field(paywall).setText("2024010122001412345678901234");
        // Idling after setText lets the field's state recompose before Claim is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        button(paywall, context.getString(R.string.premium_cta_claim)).performClick();
        awaitText(paywall, context.getString(R.string.premium_error, "CLAIM_REJECTED", "claimRejected"));
    }

    @Test
    public void thePaywallsStartTrialOpensAPremiumModuleFor14Days() throws Exception {
        ModuleTableDao modules = AppContainer.getDatabase().getModuleDao();
        // Stores the cleardeck-ads module before the trial. The test later waits for its enabled
        // flag to turn true once the trial starts.
        run(c -> modules.upsert(new ModuleConfig("cleardeck-ads", "ads", false, "bundled", "BLOCK", "DOMAIN", "text", 0, "", "", 0L, null, 0L), c));
        run(c -> IapManager.INSTANCE.loadPurchases(c));
        ComposeHostView paywall = paywall(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(texts(paywall).contains("ClearDeck Premium ¥30.00"));

        button(paywall, context.getString(R.string.premium_cta_start_trial)).performClick();
        String trial = context.getString(R.string.premium_state_trial, 14);
        awaitText(paywall, trial);
        // Polls up to 500 times, 20 ms apart, because the trial's effect on the module lands
        // asynchronously.
        for (int i = 0; i < 500 && !((ModuleConfig) run(c -> modules.get("cleardeck-ads", c))).enabled; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(((ModuleConfig) run(c -> modules.get("cleardeck-ads", c))).enabled);
        // The start-trial button must be disabled once a trial is running.
        assertFalse(button(paywall, context.getString(R.string.premium_cta_start_trial)).isEnabled());

        // The app's clock passes the trial's end: the module's access closes, the trial is over.
        long end = IapManager.INSTANCE.getUiState().getValue().entitlement.expiresAtMillis;
        // observed_now in iap_store is set to expiresAtMillis plus 86,400,000 ms, which puts the
        // store's notion of now one day past the trial.
        context.getSharedPreferences("iap_store", 0).edit().putLong("observed_now", end + DAY).commit();
        // checkAccess must answer false at once. refreshState then recomputes the UI state as
        // EXPIRED.
        assertEquals(false, run(c -> PremiumGate.INSTANCE.checkAccess("cleardeck-ads", c)));
        IapManager.refreshState();
        assertEquals(EntitlementState.EXPIRED, IapManager.INSTANCE.getUiState().getValue().entitlement.state);
        awaitText(paywall, context.getString(R.string.premium_expired_prompt_confirm));
        // A used trial cannot be started again, so startTrial returns false.
        assertEquals(false, run(c -> PremiumGate.INSTANCE.startTrial(c)));
    }

    /**
     * Builds a host on the activity's context and composes PremiumScreen with a callback that only
     * returns Unit. Callers drive it by idling the main looper.
     */
    private static ComposeHostView paywall(Activity activity) {
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            PremiumScreenKt.PremiumScreen(() -> kotlin.Unit.INSTANCE, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        return host;
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s), idling the main looper between checks. On
     * failure the message lists every text found.
     */
    private static void awaitText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 500 && !texts(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(text + " not in " + texts(root), texts(root).contains(text));
    }

    /**
     * Collects texts depth first. Any TextView, including a Button or EditText, contributes its
     * own text and is not searched further.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the first EditText in depth-first order, or null if there is none.
     */
    private static EditText field(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = field(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    /**
     * Returns the first Button, depth first, whose text equals the label exactly, or null.
     */
    private static Button button(View v, String label) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(label)) {
            return (Button) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = button(((ViewGroup) v).getChildAt(i), label);
            if (b != null) {
                return b;
            }
        }
        return null;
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
        // Signs with a freshly generated key pair, so the signature is well formed but made with a
        // key unrelated to the one verify checks against.
        String otherKeysSignature = Base64.getEncoder().encodeToString(signer.sign());

        // Both the foreign key's signature and an empty one must still parse into an entitlement,
        // yet fail verify.
        for (String signature : new String[]{otherKeysSignature, ""}) {
            // As MainApplication reads signed_payload at start: decode, parse, verify.
            String stored = FlowUtils.encodeStored(new JSONObject().put("payload", payload).put("signature", signature).toString());
            SignedEntitlement entitlement = TextIo.parsePayload(FlowUtils.decodeStored(stored));
            assertNotNull(entitlement);
            assertFalse(ThemeColors2.verify(entitlement));
        }
    }
}
