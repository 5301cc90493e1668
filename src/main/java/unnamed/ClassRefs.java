package unnamed;

import kotlin.jvm.internal.Reflection;

/** Kotlin's class reference (KClass) as the callers name it: of(class), then its simple name. */
public final class ClassRefs {
    public final Class<?> type;

    public ClassRefs(Class<?> type) {
        this.type = type;
    }

    public static ClassRefs of(Class<?> type) {
        return new ClassRefs(type);
    }

    public String displayName() {
        return Reflection.getOrCreateKotlinClass(type).getSimpleName();
    }
}
