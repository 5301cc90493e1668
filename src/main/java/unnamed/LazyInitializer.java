/*
 * Supplies one of the lazily built values of a SerialDescriptorImpl: invoke casts owner to that
 * type and branches on kind. The hash-code branch reads the typeParameterDescriptors lazy, so
 * computing it also forces kind 1's descriptor array if that has not been built yet.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * The lazily computed parts of a SerialDescriptorImpl, by kind: 0 the child serializers, 1 the
 * type-parameter descriptors, 2 the hash code.
 */
public final class LazyInitializer implements Function0 {
    public final Object owner;
    public final byte kind;

    public LazyInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.owner;
        switch (this.kind) {
            case 0:
                return descriptor.serializerSource.childSerializers();
            case 1: {
                KSerializer[] serializers = descriptor.serializerSource.typeParametersSerializers();
                SerialDescriptor[] descriptors = new SerialDescriptor[serializers.length];
                // Maps each type-parameter serializer to its descriptor in order; an empty
                // serializer array yields an empty descriptor array.
                for (int i = 0; i < serializers.length; i++) {
                    descriptors[i] = serializers[i].getDescriptor();
                }
                return descriptors;
            }
            // Any kind other than 0 or 1 lands here, not only 2.
            default:
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, (SerialDescriptor[]) descriptor.typeParameterDescriptors.getValue());
        }
    }
}
