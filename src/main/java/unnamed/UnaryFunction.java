package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1, as the buy action implements it. */
public interface UnaryFunction extends Function1 {
}
