package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** kotlinx.serialization's CompositeDecoder under its obfuscated member names, handing on to the real one. */
public final class p10 {
    public final CompositeDecoder decoder;

    public p10(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public final int g(SerialDescriptor descriptor) {
        return this.decoder.decodeElementIndex(descriptor);
    }

    public final Object t(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return this.decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public final long z(SerialDescriptor descriptor, int index) {
        return this.decoder.decodeLongElement(descriptor, index);
    }

    public final void o(SerialDescriptor descriptor) {
        this.decoder.endStructure(descriptor);
    }
}
