package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

/** kotlinx.serialization's LongSerializer under its obfuscated names. */
public final class oe1 implements w51 {
    public static final oe1 a = new oe1();

    @Override
    public final Object deserialize(s90 decoder) {
        return decoder.decoder.decodeLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LongSerializer.INSTANCE.getDescriptor();
    }
}
