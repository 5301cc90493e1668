package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LayoutConstants {
    public static Updater SET_MODIFIER;
    public static Updater SET_LOCALS;
    public static Updater SET_POLICY;
    public static Updater SET_HASH;
    public static VerticalAlignment ROW_ALIGNMENT = new VerticalAlignment();
    public static Object COLUMN_ALIGNMENT = new Object();
}
