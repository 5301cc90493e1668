/*
 * Serializer that reads unsigned shorts as inline shorts under the kotlin.UShort descriptor and
 * does not support encoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.ShortSerializer;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    /**
     * Inline over ShortSerializer, so formats read the value as a plain short.
     */
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decodes inline under the kotlin.UShort descriptor and wraps the resulting short in UShortValue.
        return new UShortValue(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Always throws a SerializationException with the message "kotlin.UShort is only decoded",
        // whatever value is passed.
        throw new SerializationException(getDescriptor().getSerialName() + " is only decoded");
    }
}
