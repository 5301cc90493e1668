package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class RenderGates {
    public static void renderGated(long a0, kotlin.jvm.functions.Function2 a1, ComposerScope a2, int a3) {
    }
}
