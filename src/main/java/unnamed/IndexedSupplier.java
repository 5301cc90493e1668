package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/** The lazily made child serializer of a serializable class, by kind (27: Connection's chains, a list of strings). */
public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }
}
