package unnamed;

/** Stand-in for a Compose toolkit type the tree names ScaffoldUtil; compile only, not run. */
public class ScaffoldUtil {
    public static Object element = new Object();

    public static void scaffold(Object a0, Object a1, kotlin.jvm.functions.Function2 a2, kotlin.jvm.functions.Function2 a3, kotlin.jvm.functions.Function2 a4, Alignment a5, long a6, Object a7, long a8, long a9, long a10, Composer a11, int a12) {
    }
}
