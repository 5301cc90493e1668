package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class IntrinsicKind {
    public static Object Max = new Object();
    public static Object Min = new Object();
}
