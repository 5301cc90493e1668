package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MeasureAxis {
    public static Object Height = new Object();
    public static Object Width = new Object();
}
