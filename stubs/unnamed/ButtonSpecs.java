package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ButtonSpecs {
    public static InsetsSpec contentPadding = new InsetsSpec();
    public static InsetsSpec textPadding = new InsetsSpec();
}
