package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name the callers use. */
public interface ActionFunction2 extends Function1 {
}
