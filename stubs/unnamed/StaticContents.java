package unnamed;

/** The detail screen's fixed items: the "no connections" text (ScreenLabelLambda kind 5). */
public class StaticContents {
    public static Object noConnections = new ScreenLabelLambda((byte) 5);
}
