package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TypefaceSpan {
    public TypefaceSpan(android.graphics.Typeface a0, byte a1) {
    }
}
