package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's InlineClassDescriptor under its obfuscated name: an inline class around one value. */
public final class uz0 extends t22 {
    public uz0(String serialName, GeneratedSerializer generatedSerializer) {
        super(serialName, generatedSerializer, 1);
    }

    @Override
    public final boolean isInline() {
        return true;
    }
}
