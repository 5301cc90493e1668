package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ColorValue {
    public static long TRANSPARENT;
    public static long BLACK;
    public long value;

    public ColorValue(long a0) {
        this.value = a0;
    }

    public static Dispatcher colorSpace(long a0) {
        return null;
    }

    public static long withAlpha(float a0, long a1) {
        return 0;
    }
}
