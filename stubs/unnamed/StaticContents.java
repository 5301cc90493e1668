package unnamed;

/** The detail screen's fixed items: the "no connections" text (ScreenContentLambda2 kind 5). */
public class StaticContents {
    public static Object noConnections = new ScreenContentLambda2((byte) 5);
}
