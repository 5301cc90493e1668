/*
 * Decodes a connections snapshot of seven elements from a kotlinx.serialization decoder and offers
 * no encoding. A static descriptor lists the element names in index order, and childSerializers
 * gives the serializer for each index. deserialize reads the elements in whatever order the
 * decoder reports them and records which ones arrived in a bit mask. It then passes that mask and
 * the values to the ConnectionsSnapshot constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.LongSerializer;
import java.util.List;

public final class ConnectionsSnapshotSerializer implements DecodeOnlySerializer {

    /**
     * Declared before descriptor so that it is already assigned when the static block passes it to
     * the descriptor, because Java runs static initializers in textual order.
     */
    public static final ConnectionsSnapshotSerializer instance = new ConnectionsSnapshotSerializer();

    private static final SerialDescriptor descriptor;

    static {
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl(
                "com.belmeno.cleardeck.engine.controller.ConnectionsSnapshot",
                instance,
                7
        );
        // The order of these calls fixes the element indices 0 to 6 that deserialize and
        // childSerializers rely on.
        serialDescriptorImpl.addElement("downloadTotal", true);
        serialDescriptorImpl.addElement("uploadTotal", true);
        serialDescriptorImpl.addElement("connections", true);
        serialDescriptorImpl.addElement("memory", true);
        serialDescriptorImpl.addElement("closed", true);
        serialDescriptorImpl.addElement("closedOldest", true);
        serialDescriptorImpl.addElement("closedSeq", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy<KSerializer>[] lazyArray = ConnectionsSnapshot.childSerializers;
        // Indices 2 and 4 are the two list elements, whose serializers come from the snapshot's
        // lazy array; every other index is a Long.
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                lazyArray[2].getValue(),
                LongSerializer.INSTANCE,
                lazyArray[4].getValue(),
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy<KSerializer>[] lazyArray = ConnectionsSnapshot.childSerializers;

        List list = null;
        List list2 = null;
        // bit i is set once element i has been read
        int mask = 0;
        // An element the input omits keeps this zero default, or null for the lists, and its mask
        // bit stays clear.
        long downloadTotal = 0L;
        long uploadTotal = 0L;
        long memory = 0L;
        long closedOldest = 0L;
        long closedSeq = 0L;

        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Index -1 ends the structure; any index outside 0 to 6 raises UnknownFieldException.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    downloadTotal = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    uploadTotal = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The previously decoded list is passed as the old value, so if the key
                    // repeats, the serializer gets the earlier value.
                    list = (List) compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 2, (KSerializer) lazyArray[2].getValue(), list);
                    mask |= 4;
                    break;
                case 3:
                    memory = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    list2 = (List) compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 4, (KSerializer) lazyArray[4].getValue(), list2);
                    mask |= 16;
                    break;
                case 5:
                    closedOldest = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    closedSeq = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);

        // The mask lets the constructor tell absent elements from ones read as zero; for example,
        // reading only downloadTotal and memory gives a mask of 1 | 8 = 9.
        return new ConnectionsSnapshot(
                mask,
                downloadTotal,
                uploadTotal,
                list,
                memory,
                list2,
                closedOldest,
                closedSeq
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
