package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CoreUtils {
    public static long toIntOffset(long a0) {
        return 0;
    }

    public static DelegateLayer rootDelegate(DelegateLayer a0) {
        return null;
    }

    // Kotlin's listOf over an array, as SdkVersionPolicy calls it.
    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
