package unnamed;

/** R8's values() of an int-backed enum: the ordinals 1..count. */
public final class CommonUtils {
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
