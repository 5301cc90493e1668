/*
 * Decodes a Connection by reading its elements in whatever order the decoder reports them, keeping
 * each value and setting one bit per element read. The values and the resulting mask then go to
 * Connection's constructor. The descriptor, built once in the static block, names the elements and
 * fixes the index that the decode loop switches on and that childSerializers lists by position.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for Connection: eight elements, of which only id must be present. */
public final class ConnectionSerializer implements DecodeOnlySerializer {
    public static final ConnectionSerializer INSTANCE = new ConnectionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes each index 0..7, so adding or reordering an element
        // means changing childSerializers and the deserialize switch to match.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.belmeno.cleardeck.engine.controller.Connection", INSTANCE, 8);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("metadata", true);
        generatedDescriptor.addElement("upload", true);
        generatedDescriptor.addElement("download", true);
        generatedDescriptor.addElement("start", true);
        generatedDescriptor.addElement("chains", true);
        generatedDescriptor.addElement("rule", true);
        generatedDescriptor.addElement("rulePayload", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Positions match the descriptor's indices; slot 5 takes chains' list serializer from
        // Connection's lazily built table, the same one deserialize uses.
        return new KSerializer[]{stringSerializer, FlowInfo.Companion.serializer(), longSerializer, longSerializer, stringSerializer,
                (KSerializer) Connection.childSerializers[5].getValue(), stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once before the loop, so every chains element read in this call uses the same
        // serializer.
        KSerializer chainsSerializer = (KSerializer) Connection.childSerializers[5].getValue();
        // Bit i is set once element i is read; Connection checks the id bit.
        int seenMask = 0;
        // Elements that never arrive keep these nulls and zeros, and their bits stay clear in
        // seenMask.
        String id = null;
        FlowInfo metadata = null;
        long upload = 0L;
        long download = 0L;
        String start = null;
        List chains = null;
        String rule = null;
        String rulePayload = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // A value of -1 means the decoder has no more elements, so the loop ends.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // The previous metadata is passed as the old value, so the decoder may merge a
                    // repeated element into it, while a repeated string or long simply overwrites.
                    metadata = (FlowInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, FlowInfo.Companion.serializer(), metadata);
                    seenMask |= 2;
                    continue;
                case 2:
                    // For example, input holding only id, upload and download sets bits 1, 4 and
                    // 8, so seenMask ends at 13.
                    upload = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    download = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    start = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    chains = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, chainsSerializer, chains);
                    seenMask |= 32;
                    continue;
                case 6:
                    rule = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 64;
                    continue;
                case 7:
                    rulePayload = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 128;
                    continue;
                default:
                    // An index the descriptor does not define makes decoding fail rather than
                    // dropping the value.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the end marker; an exception in the loop skips endStructure.
        compositeDecoder.endStructure(serialDescriptor);
        // Argument order must match Connection's deserialization constructor, with the mask first.
        return new Connection(seenMask, id, metadata, upload, download, start, chains, rule, rulePayload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
