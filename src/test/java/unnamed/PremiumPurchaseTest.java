package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    private PremiumBackendStandIn backend;

    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Before
    public void startBackend() throws Exception {
        backend = PremiumBackendStandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9e8d7c6b");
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
