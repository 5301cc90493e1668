package unnamed;

/** The node Updater call under another name (see Updater). */
public class ComposeSupport {
    public static Object topArrangement = new Object();

    public static void update(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }
}
