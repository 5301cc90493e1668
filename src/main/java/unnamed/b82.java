package unnamed;

/** A merged static bag. m concatenates its parts as Kotlin string templates do. */
public final class b82 {
    public static String m(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
