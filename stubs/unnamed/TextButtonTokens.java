package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TextButtonTokens {
    public static Object disabledLabelColor = new Object();
    public static float disabledLabelOpacity;
}
