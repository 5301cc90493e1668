package unnamed;

public final class UShortSerializer implements w51 {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final uz0 descriptor = yh.c(oq2.a, "kotlin.UShort");

    @Override
    public final Object deserialize(s90 decoder) {
        // Decodes inline under the kotlin.UShort descriptor and wraps the resulting short in UShortValue.
        return new UShortValue(decoder.s(descriptor).v());
    }

    @Override
    public final on2 getDescriptor() {
        return descriptor;
    }
}
