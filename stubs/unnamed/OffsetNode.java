package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Compose toolkit type the tree names OffsetNode; compile only, not run. */
public class OffsetNode extends LocationNode {
    public Function1 offset;
    public boolean rtlAware;
}
