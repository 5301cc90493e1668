package unnamed;

/** Stand-in for a Compose toolkit type the tree names DetailItemContent; compile only, not run. */
public class DetailItemContent {
    public DetailItemContent(Object a0, Object a1, kotlin.jvm.functions.Function1 a2, Object a3, Object a4, byte a5) {
    }
}
