package unnamed;

/** Stand-in for the descriptor type JsonElementSerializer declares; compile only, not run. */
public interface PrimitiveDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
