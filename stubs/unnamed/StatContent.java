package unnamed;

/** Stand-in for a Compose toolkit type the tree names StatContent; compile only, not run. */
public class StatContent {
    public StatContent(String a0, Object a1, Object a2, byte a3) {
    }
}
