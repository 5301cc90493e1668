package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ButtonContents {
    public static Object primary = new Object();
    public static Object secondary = new Object();
    public static Object PRIMARY = new Object();
    public static Object SECONDARY = new Object();
}
