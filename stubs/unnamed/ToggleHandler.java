package unnamed;

/** Stand-in for a Compose toolkit type the tree names ToggleHandler; compile only, not run. */
public class ToggleHandler {
    public ToggleHandler(kotlin.jvm.functions.Function1 a0, byte a1) {
    }
}
