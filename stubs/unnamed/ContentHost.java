package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ContentHost {
    public static void render(long a0, kotlin.jvm.functions.Function2 a1, Composer a2, int a3) {
    }
}
