package unnamed;

import kotlin.jvm.functions.Function4;

/** Kotlin's Function4 under the name the callers use. */
public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {
}
