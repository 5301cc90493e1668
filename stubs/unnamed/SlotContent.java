package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SlotContent {
    public SlotContent(kotlin.jvm.functions.Function2 a0, byte a1) {
    }
}
