package unnamed;

import java.util.Collections;
import java.util.Map;

/** A merged static bag. Kotlin stdlib: the empty map. */
public final class EmptyMapHolder {
    public static final Map EMPTY = Collections.emptyMap();
}
