package unnamed;

/** Stand-in for a Compose toolkit type the tree names StatContent; compile only, not run. */
public class StatContent {
    public StatContent(String a0, ComposeStateHolder a1, ComposeStateHolder a2, byte a3) {
    }
}
