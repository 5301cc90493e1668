package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import kotlin.random.Random;

/**
 * A merged static bag; here only premium's and the SDK's members: the check of a stored signed
 * entitlement and the random source; and the Compose stand-in's string and icon helpers.
 */
public final class ThemeColors2 {
    /** The payload signing key (X.509, Base64), as the build names it. */
    private static final String PAYLOAD_PUBLIC_KEY = "YOUR_PAYLOAD_PUBLIC_KEY";

    /**
     * True only when the signature is a valid SHA256withRSA signature of the payload text under
     * the payload key. Anything else (no signature, a bad one, a key that doesn't decode) is
     * rejected.
     */
    public static boolean verify(SignedEntitlement entitlement) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PAYLOAD_PUBLIC_KEY)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update(entitlement.payload.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getDecoder().decode(entitlement.signature));
        } catch (Exception e) {
            return false;
        }
    }

    /** Kotlin's default random source. */
    public static Random random() {
        return Random.Default;
    }

    // Compose helpers the screens call through this bag (the Compose stand-in): stringResource and icons.
    public static String formattedString(int id, Object[] args, Object composer) {
        return StandInViews.context((Composer) composer).getString(id, args);
    }

    public static String stringResource(int id, Object composer) {
        return StandInViews.context((Composer) composer).getString(id);
    }

    public static VectorIcon allowIcon() {
        return null;
    }

    public static String stringRes(int id, Composer composer) {
        return StandInViews.context(composer).getString(id);
    }

    public static Object checkIcon() {
        return null;
    }

    public static void drawIcon(Object a0, Object a1, float a2, long a3, long a4, Composer a5, int a6, int a7) {
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return StandInViews.context(composer).getString(id, args);
    }

    public static void icon(Object a0, Object a1, float a2, long a3, long a4, Composer a5, int a6, int a7) {
    }

    /** The security SDK's check that external storage may be used (compile level; not run). */
    public static boolean canUseExternalStorage() {
        return false;
    }
}
