package unnamed;

/** Stand-in for the default system properties LoggingBase copies; compile only, not run. */
public class SystemProps {
    public static final java.util.Map DEFAULTS = new java.util.HashMap();

    public static void set(String key, String value) {
    }
}
