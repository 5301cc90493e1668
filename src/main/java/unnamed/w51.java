package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's KSerializer as the tree's obfuscated serializers implement it: they decode from an s90. */
public interface w51 extends KSerializer {
    Object deserialize(s90 decoder);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new s90(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        throw new SerializationException(getDescriptor().getSerialName() + " is only decoded");
    }

    /** A library serializer seen as a w51. */
    static w51 of(KSerializer serializer) {
        return new w51() {
            @Override
            public Object deserialize(s90 decoder) {
                return serializer.deserialize(decoder.decoder);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return serializer.deserialize(decoder);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return serializer.getDescriptor();
            }
        };
    }
}
