package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class FontResolver {
    public TypefaceValue resolve(FontFamily a0, FontWeight a1, int a2, int a3) {
        return null;
    }
}
