package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TypographyKeys {
    public static Object titleStyle = new Object();
    public static Object actionsStyle = new Object();
    public static Object contentStyle = new Object();
}
