package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class NodeKeys {
    public static Object ROW_ALIGNMENT = new Object();
    public static Object SET_MEASURE_POLICY = new Object();
    public static Object SET_LOCALS = new Object();
    public static Object SET_KEY_HASH = new Object();
    public static Object SET_MODIFIER = new Object();
    public static Object BOX_ALIGNMENT = new Object();
}
