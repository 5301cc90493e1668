package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AnnotatedTextUtils {
    public static java.util.List rangesBetween(AnnotatedText a0, int a1, int a2, Object a3) {
        return null;
    }
}
