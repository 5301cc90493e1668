/*
 * Decodes a ClosedConn record with kotlinx.serialization from any format's Decoder. A static
 * descriptor lists nine optional elements in a fixed order, and childSerializers gives each index
 * its type. deserialize reads elements in whatever order the decoder reports them and collects the
 * values into locals, along with a bitmask of which ones were present. It then passes both to the
 * ClosedConn constructor. Only decoding is implemented here.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClosedConnSerializer implements DecodeOnlySerializer {
    public static final ClosedConnSerializer instance = new ClosedConnSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element order must match the indices used in childSerializers and
        // deserialize, running from seq at 0 to end at 8. instance is already set at this point
        // because its field initializer runs before this static block.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.belmeno.cleardeck.engine.controller.ClosedConn", instance, 9);
        // The true flag marks each element as optional, so the input may omit any of them and its
        // local keeps its default.
        generatedDescriptor.addElement("seq", true);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("host", true);
        generatedDescriptor.addElement("uid", true);
        generatedDescriptor.addElement("process", true);
        generatedDescriptor.addElement("network", true);
        generatedDescriptor.addElement("upload", true);
        generatedDescriptor.addElement("download", true);
        generatedDescriptor.addElement("end", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Types by index: seq, uid, upload and download are longs, while id, host, process,
        // network and end are strings.
        KSerializer[] kSerializerArr = new KSerializer[9];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        kSerializerArr[0] = longSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = longSerializer;
        kSerializerArr[4] = stringSerializer;
        kSerializerArr[5] = stringSerializer;
        kSerializerArr[6] = longSerializer;
        kSerializerArr[7] = longSerializer;
        kSerializerArr[8] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit n is set when element n was decoded. For example, input holding only seq and host
        // gives 1 | 4 = 5.
        int seenMask = 0;
        // These defaults (0 for the longs, null for the strings) are what ClosedConn receives for
        // any element whose bit in seenMask is clear.
        long seq = 0L;
        long uid = 0L;
        long upload = 0L;
        long download = 0L;
        String id = null;
        String host = null;
        String process = null;
        String network = null;
        String end = null;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns the next element's index, or -1
            // (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    seq = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    // A repeated element overwrites the earlier value and sets the same bit again.
                    seenMask |= 1;
                    continue;
                case 1:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    host = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    uid = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    process = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    network = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    upload = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                    seenMask |= 64;
                    continue;
                case 7:
                    download = compositeDecoder.decodeLongElement(serialDescriptor, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    end = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 256;
                    continue;
                // Any index outside 0..8 fails the whole decode with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs after the loop so the decoder finishes the structure before the object
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new ClosedConn(seenMask, seq, id, host, uid, process, network, upload, download, end);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
