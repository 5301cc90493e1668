package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A merged static bag. Kotlin's Reflection.getOrCreateKotlinClass, as a: the KClass of a Java class. */
public final class cb2 {
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
