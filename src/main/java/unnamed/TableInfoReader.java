package unnamed;

import androidx.room.util.TableInfo;

/** Room's TableInfo.read: the layout of a table as the opened file has it. */
public final class TableInfoReader {
    public static wy2 read(oh2 database, String tableName) {
        return new wy2(TableInfo.read(database, tableName));
    }

    // Compose: icons the screens build once and keep here.
    public static ImageVector COPY_ICON;
    public static Object ENTRY_ICON;

    // Compose: mutableStateOf, rememberUpdatedState and the bottom sheet's drag handle size.
    public static final float handleWidth = 32f;
    public static final float handleHeight = 4f;
    public static final Object handleColor = new Object();

    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value);
    }

    public static MutableStateHolder mutableValueOf(Object value) {
        return new MutableStateHolder(value);
    }

    /** rememberUpdatedState: a remembered state that takes value on every composition. */
    public static MutableStateHolder rememberUpdated(Object value, Composer composer) {
        MutableStateHolder state = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(value));
        state.setQuietly(value);
        return state;
    }

    /** Compose's measure policy holder (ServerClient kind 9): an initialized lazy value. */
    public static Object holderOf(IntrinsicMeasurePolicy policy) {
        return new LazyValue<IntrinsicMeasurePolicy>() {
            @Override
            public IntrinsicMeasurePolicy getValue() {
                return policy;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
    }
}
