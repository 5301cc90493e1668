package unnamed;

/** Stand-in for kotlinx.serialization's PrimitiveArraySerializer (internal there) as DoubleArraySerializer extends it; compile only, not run. */
public abstract class ArraySerializerBase {
    public kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    public ArraySerializerBase(ElementSerializer elementSerializer) {
    }

    public abstract void write(ElementDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();
}
