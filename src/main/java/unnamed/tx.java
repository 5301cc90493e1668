package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A merged static bag. Kotlin stdlib: I and J are listOf. */
public final class tx {
    public static List I(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List J(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** SettingsLauncher variant 6: the settings store's migrations (preferencesDataStore's default, none). */
    public static List x(android.content.Context context) {
        return CollectionsKt.emptyList();
    }

    /** Compose's Animatable(value), as the ripple's state layer makes its alpha (compile level; not run). */
    public static Object a(float value) {
        return null;
    }
}
