package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class OutlinedButtonTokens {
    public static Object outlineColor = new Object();
    public static Object labelColor = new Object();
    public static Object disabledLabelColor = new Object();
    public static float disabledLabelOpacity;
}
