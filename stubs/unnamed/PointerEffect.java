package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PointerEffect implements Function1 {
    public PointerEffect(Object a0, PointerSource a1, byte a2) {
    }

    public Object invoke(Object a0) {
        return null;
    }
}
