package unnamed;

import okhttp3.MediaType;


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

    public static void lazyColumn(int changed, int defaults, Object state, ElevationSpec arrangement, Object alignment, Object flingBehavior, kotlin.jvm.functions.Function1 content, Composer composer, Object contentPadding, ComposeState modifier, TypeBox a10, boolean userScrollEnabled) {
        StandInViews.container(composer, false, modifier, () -> content.invoke(new SectionListScope(composer)));
    }

    public static void update(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }

    /** The blocked breakdown's heading: the section title, then the rule title when there is one. */
    public static String joinTitle(String title, String ruleTitle) {
        return ruleTitle == null || ruleTitle.isEmpty() ? title : title + " \u00b7 " + ruleTitle;
    }

    // OkHttp: a media type from its text; text that is not one throws IllegalArgumentException.
    public static MediaType parseMediaType(String value) {
        return MediaType.get(value);
    }

    // Room's SQLite driver as PurchaseStore (kind 13) opens it: its file name (null in memory) and
    // a connection.
    public String databaseName;

    public androidx.sqlite.SQLiteConnection obtainDatabase() {
        return null;
    }

    // The security SDK's log reader (ServerClient's log upload): the file's text.
    public static String readLog(String directory, String fileName) {
        return null;
    }
}
