package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonDecoder;

/** Stand-in for a bag of library members (kotlinx.serialization's asJsonDecoder; OkHttp's CertificateChainCleaner type); compile only, not run. */
public class JsonUtils {
    public static JsonDecoder asJsonDecoder(Decoder decoder) {
        return (JsonDecoder) decoder;
    }

    /** The security SDK's stored JSON text under a name (compile only). */
    public static String readStored(String name) {
        return null;
    }
}
