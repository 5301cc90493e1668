package unnamed;

/** Stand-in for a Compose toolkit type the tree names MeasureAxis; compile only, not run. */
public class MeasureAxis {
    public static Object Height = new Object();
    public static Object Width = new Object();
}
