package unnamed;

/** Stand-in for a Compose toolkit type the tree names ToggleContent; compile only, not run. */
public class ToggleContent {
    public ToggleContent(Object a0, byte a1) {
    }
}
