package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the callers use. */
public interface wq0 extends Function0 {
}
