package unnamed;

/** Compose's ComposeUiNode companion and its Updater call (see Updater). */
public class ComposeNodes {
    public static Object DEFAULT = new Object();
    public static Object DEFAULT_ARRANGEMENT = new Object();

    public static void syncKeyHash(Composer a0) {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }
}
