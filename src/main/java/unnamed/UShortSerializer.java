package unnamed;

public final class UShortSerializer implements w51 {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final uz0 descriptor = yh.c(oq2.a, "kotlin.UShort");

    @Override // unnamed.w51
    public final Object deserialize(s90 decoder) {
        // Decodes inline under the kotlin.UShort descriptor and wraps the resulting short in a83.
        return new a83(decoder.s(descriptor).v());
    }

    @Override // unnamed.w51
    public final on2 getDescriptor() {
        return descriptor;
    }
}
