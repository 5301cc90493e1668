package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's GeneratedSerializer for the app's serializers, which only decode. */
public interface DecodeOnlySerializer extends kotlinx.serialization.internal.GeneratedSerializer {
    @Override
    default void serialize(Encoder encoder, Object value) {
        throw new SerializationException(getDescriptor().getSerialName() + " is only decoded");
    }
}
