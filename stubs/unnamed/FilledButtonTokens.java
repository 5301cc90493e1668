package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class FilledButtonTokens {
    public static Object containerColor = new Object();
    public static Object labelColor = new Object();
    public static Object disabledContainerColor = new Object();
    public static Object disabledLabelColor = new Object();
    public static float disabledContainerOpacity;
    public static float disabledLabelOpacity;
    public static float containerElevation;
}
