package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's GeneratedSerializer as the app's serializers implement it: they only decode. */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
    @Override
    default void serialize(Encoder encoder, Object value) {
        throw new SerializationException(getDescriptor().getSerialName() + " is only decoded");
    }
}
