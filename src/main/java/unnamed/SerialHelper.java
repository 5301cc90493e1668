package unnamed;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

/** kotlinx.serialization's descriptor helpers. */
public final class SerialHelper {
    /** The element names of a descriptor, kept as a set. */
    public static Set annotationSetOf(SerialDescriptor descriptor) {
        return Platform_commonKt.cachedSerialNames(descriptor);
    }
}
