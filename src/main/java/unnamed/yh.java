package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/** A merged static bag. kotlinx.serialization: the descriptor of an inline class around a primitive. */
public final class yh {
    public static uz0 c(KSerializer primitiveSerializer, String serialName) {
        return new uz0(serialName, new GeneratedSerializer() {
            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[]{primitiveSerializer};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                throw new SerializationException("unsupported");
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                throw new SerializationException("unsupported");
            }

            @Override
            public Object deserialize(Decoder decoder) {
                throw new SerializationException("unsupported");
            }
        });
    }
}
