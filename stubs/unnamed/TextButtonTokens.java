package unnamed;

/** Stand-in for a Compose toolkit type the tree names TextButtonTokens; compile only, not run. */
public class TextButtonTokens {
    public static Object disabledLabelColor = new Object();
    public static float disabledLabelOpacity;
}
