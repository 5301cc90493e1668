package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ContentSlot {
    protected ContentSlot() {
    }

    public ContentSlot(kotlin.jvm.functions.Function2 a0, ComposableFunction a1, byte a2) {
    }
}
