package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/** The text form of a serial descriptor: its name and elements. */
public final class IntervalTree {
    public static String describe(SerialDescriptor descriptor) {
        return PluginGeneratedSerialDescriptorKt.toStringImpl(descriptor);
    }
}
