package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class GraphicsLayer implements Function1 {
    public Object invoke(Object a0) {
        return null;
    }
}
