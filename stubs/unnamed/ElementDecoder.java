package unnamed;

/** Stand-in for kotlinx.serialization's CompositeDecoder as DoubleArraySerializer reads from it; compile only, not run. */
public interface ElementDecoder {
    double readDouble(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index);
}
