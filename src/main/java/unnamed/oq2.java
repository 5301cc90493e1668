package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;

/** kotlinx.serialization's ShortSerializer under its obfuscated names. */
public final class oq2 implements w51 {
    public static final oq2 a = new oq2();

    @Override
    public final Object deserialize(s90 decoder) {
        return decoder.decoder.decodeShort();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShortSerializer.INSTANCE.getDescriptor();
    }
}
