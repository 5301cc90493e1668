package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.BufferedReader;
import java.io.Reader;

import com.belmeno.iap.EntitlementState;
import com.belmeno.iap.PlanType;

import org.json.JSONObject;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Kotlin's text stream helpers; as an object, one of androidx.activity's result contracts (see kind). */
public final class TextIo extends ActivityResultContract {
    private TextIo() {
    }

    /** The reader's lines, readable once. */
    public static Sequence lines(BufferedReader reader) {
        return new SingleUseSequence(TextStreamsKt.lineSequence(reader));
    }

    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** kotlinx's distinctUntilChanged: the flow without repeats of the value before. */
    public static Flow toFlow(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    // Compose helpers the screens call through this class: a scroll state, vertical scrolling
    // (the stand-in's column does not scroll; the modifier passes through) and the default icon.
    public static Object rememberScroll(Composer composer) {
        return composer.remember(() -> new MutableStateHolder(0));
    }

    public static Modifier verticalScroll(ComposeState modifier, Object state, boolean enabled) {
        return Modifier.of(modifier);
    }

    public static VectorIcon defaultIcon() {
        return VectorIcon.named("Info");
    }

    /**
     * The entitlement in a licence reply or a signed payload: a JSON object with state, expiresAt,
     * planType, productId, verifiedAt and channel. Null when the text isn't such an object or its
     * state or plan is unknown.
     */
    public static Entitlement parseEntitlement(String text) {
        try {
            JSONObject json = new JSONObject(text);
            EntitlementState state = EntitlementState.valueOf(json.getString("state"));
            Long expiresAt = json.isNull("expiresAt") ? null : json.getLong("expiresAt");
            PlanType planType = json.isNull("planType") ? null : PlanType.valueOf(json.getString("planType"));
            String productId = json.isNull("productId") ? null : json.getString("productId");
            String channel = json.isNull("channel") ? null : json.getString("channel");
            return new Entitlement(state, expiresAt, planType, productId, json.optLong("verifiedAt", 0L), channel);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A stored signed entitlement: {"payload": "<entitlement JSON>", "signature": "<Base64>"}.
     * Null when it doesn't parse; whether the signature holds is ThemeColors2.verify's to say.
     */
    public static SignedEntitlement parsePayload(String text) {
        try {
            JSONObject json = new JSONObject(text);
            String payload = json.getString("payload");
            String signature = json.getString("signature");
            Entitlement entitlement = parseEntitlement(payload);
            return entitlement == null ? null : new SignedEntitlement(entitlement, payload, signature);
        } catch (Exception e) {
            return null;
        }
    }

    // MainActivity's result contracts by kind: 2 asks for one runtime permission (answer:
    // Boolean), 3 starts an activity for its result (answer: ActivityResult).
    public byte kind;

    public TextIo(byte kind) {
        this.kind = kind;
    }

    private ActivityResultContract contract() {
        return this.kind == 2 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract().createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract().parseResult(resultCode, intent);
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        return contract().getSynchronousResult(context, input);
    }

    // A text field's value as VpnUtils.toExtractedText reads it (Compose's TextFieldValue).
    public AnnotatedText content;
    public long selection;

    // The Alipay security SDK's encoded storage as com.alipay.apmobilesecuritysdk.f.a calls it:
    // its default key and the value codec (no job runs that SDK code).
    public static String defaultKey() {
        return null;
    }

    public static String encode(String key, String value) {
        return null;
    }

    public static String decode(String key, String value) {
        return null;
    }
}
