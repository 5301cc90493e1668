package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx.serialization's Decoder under its obfuscated member names, handing on to the real decoder. */
public final class s90 {
    public final Decoder decoder;

    public s90(Decoder decoder) {
        this.decoder = decoder;
    }

    public final p10 A(SerialDescriptor descriptor) {
        return new p10(this.decoder.beginStructure(descriptor));
    }

    public final s90 s(SerialDescriptor descriptor) {
        return new s90(this.decoder.decodeInline(descriptor));
    }

    public final short v() {
        return this.decoder.decodeShort();
    }
}
