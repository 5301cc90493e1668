package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 under the name the callers use. */
public interface ComposeLambda extends Function3 {
}
