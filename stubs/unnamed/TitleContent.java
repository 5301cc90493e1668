package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TitleContent {
    public TitleContent(kotlin.jvm.functions.Function2 a0, kotlin.jvm.functions.Function2 a1, byte a2) {
    }
}
