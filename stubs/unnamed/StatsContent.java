package unnamed;

/** Stand-in for a Compose toolkit type the tree names StatsContent; compile only, not run. */
public class StatsContent {
    public StatsContent(String a0, String a1, String a2, String a3, String a4, String a5, Object a6) {
    }
}
