/*
 * Function0 that is also a Token and declares a no-argument get returning Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Token, Function0 {
    Object get();
}
