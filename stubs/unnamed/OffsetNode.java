package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class OffsetNode extends ModifierNode {
    public Function1 offset;
    public boolean rtlAware;
}
