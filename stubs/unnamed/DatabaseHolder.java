package unnamed;

/** Compose runtime's node Updater calls the screens make through this bag: each set reaches the node being built (see Updater); the other members compile only. */
public class DatabaseHolder {
    public static Object defaultValue = new Object();
    public static Object DEFAULT_TINT = new Object();
    public static RowArrangement rowArrangement;
    public static RowArrangement START;
    public static ElevationSpec TOP_ARRANGEMENT;
    public static Object START_ARRANGEMENT = new Object();

    public static void set(Object setter, Object composer, Object value) {
        ((Composer) composer).applyToNode(value);
    }

    public static void init(Composer a0) {
    }

    public static void applyKeyHash(Composer a0) {
    }

    public static void spring(float a0, float a1, Object a2, int a3) {
    }

    public static DataSpec createSpringSpec(float a0, float a1, Object a2, int a3) {
        return null;
    }

    public static void commit(Composer a0) {
    }

    public static void endUpdate(Composer a0) {
    }

    public static void applyNode(Composer a0) {
    }

    public static void applyUpdate(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }

    public static void setSlot(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }

    public static void syncKeyHash(Composer a0) {
    }

    public static void lazyColumn(int a0, int a1, Object a2, ElevationSpec a3, Object a4, Object a5, kotlin.jvm.functions.Function1 a6, Composer a7, Object a8, ComposeState a9, TypeBox a10, boolean a11) {
    }

    public static void update(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }

    public static Object joinTitle(String a0, String a1) {
        return null;
    }
}
