package unnamed;

import kotlin.reflect.KFunction;

/** Kotlin's KFunction (a function reference) under the name the callers use. */
public interface p51 extends KFunction {
}
