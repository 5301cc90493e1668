package unnamed;

/** Helpers: an int-backed enum's values() and a three-part string concatenation. */
public final class CommonUtils {
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
