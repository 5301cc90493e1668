package unnamed;

import java.util.Collections;
import java.util.Map;

/** Kotlin's empty map (EMPTY), and a Compose toolkit value (instance, compile only). */
public class EmptyMapHolder {
    public static Object instance = new Object();
    public static final Map EMPTY = Collections.emptyMap();
}
