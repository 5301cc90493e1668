package unnamed;

/** Stand-in for a Compose toolkit type the tree names SurfaceHost; compile only, not run. */
public class SurfaceHost {
    public static void surface(ComposeState a0, Shape a1, long a2, long a3, float a4, float a5, Object a6, Object a7, Composer a8, int a9, int a10) {
    }
}
