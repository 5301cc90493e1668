/*
 * kotlinx.serialization serializer that only decodes a summary made of six list fields and twelve
 * long fields. The static block builds one shared descriptor with all 18 elements marked optional,
 * and INSTANCE is the only instance created here. deserialize takes elements in whatever order the
 * decoder reports them and sets one bit in a mask for each element seen. It then passes that mask
 * with every value to the LedgerSummary constructor, so the constructor receives which fields were
 * present.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LedgerSummarySerializer implements DecodeOnlySerializer {
    public static final LedgerSummarySerializer INSTANCE;
    /**
     * Private, and exposed only through getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        LedgerSummarySerializer ledgerSummarySerializer = new LedgerSummarySerializer();
        INSTANCE = ledgerSummarySerializer;
        // The count 18 must match the number of addElement calls and the length of the
        // childSerializers array; the order of addElement fixes the index each element is decoded
        // under.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belmeno.cleardeck.engine.controller.LedgerSummary", ledgerSummarySerializer, 18);
        // true marks the element optional, so input may leave it out.
        serialDescriptor.addElement("blocks", true);
        serialDescriptor.addElement("matches", true);
        serialDescriptor.addElement("blockRows", true);
        serialDescriptor.addElement("matchRows", true);
        serialDescriptor.addElement("closedApps", true);
        serialDescriptor.addElement("closedRows", true);
        serialDescriptor.addElement("blockOldest", true);
        serialDescriptor.addElement("blockSince", true);
        serialDescriptor.addElement("blockSeq", true);
        serialDescriptor.addElement("matchOldest", true);
        serialDescriptor.addElement("matchSince", true);
        serialDescriptor.addElement("matchSeq", true);
        serialDescriptor.addElement("closedOldest", true);
        serialDescriptor.addElement("closedSince", true);
        serialDescriptor.addElement("closedSeq", true);
        serialDescriptor.addElement("blockOverflow", true);
        serialDescriptor.addElement("matchOverflow", true);
        serialDescriptor.addElement("closedOverflow", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The six list serializers come from the lazies in LedgerSummary.s at indices 0 to 5,
        // matching elements 0 to 5; elements 6 to 17 use LongSerializer.
        Lazy[] lazyArr = LedgerSummary.s;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue(), (KSerializer) lazyArr[3].getValue(), (KSerializer) lazyArr[4].getValue(), (KSerializer) lazyArr[5].getValue(), longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = LedgerSummary.s;
        // Presence mask: bit n is set once element n is decoded; decoding only blocks and blockSeq
        // gives 1 | 256 = 257.
        int i = 0;
        boolean keepReading = true;
        // Absent elements stay null for lists and 0 for longs, together with a clear mask bit.
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        List list6 = null;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        long j5 = 0;
        long j6 = 0;
        long j7 = 0;
        long j8 = 0;
        long j9 = 0;
        long j10 = 0;
        long j11 = 0;
        long j12 = 0;
        while (keepReading) {
            // -1 ends the structure; any index outside 0 to 17 throws UnknownFieldException.
            int g = composite.decodeElementIndex(descriptor2);
            switch (g) {
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    // The current list is passed as the previous value; a repeated element
                    // replaces the variable and leaves the mask as it was.
                    list = (List) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                    i |= 1;
                    break;
                case 1:
                    list2 = (List) composite.decodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), list2);
                    i |= 2;
                    break;
                case 2:
                    list3 = (List) composite.decodeSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), list3);
                    i |= 4;
                    break;
                case 3:
                    list4 = (List) composite.decodeSerializableElement(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), list4);
                    i |= 8;
                    break;
                case 4:
                    list5 = (List) composite.decodeSerializableElement(descriptor2, 4, (KSerializer) lazyArr[4].getValue(), list5);
                    i |= 16;
                    break;
                case 5:
                    list6 = (List) composite.decodeSerializableElement(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), list6);
                    i |= 32;
                    break;
                case 6:
                    // A long that appears twice keeps only the last value decoded.
                    j = composite.decodeLongElement(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    j2 = composite.decodeLongElement(descriptor2, 7);
                    i |= 128;
                    break;
                case 8:
                    j3 = composite.decodeLongElement(descriptor2, 8);
                    i |= 256;
                    break;
                case 9:
                    j4 = composite.decodeLongElement(descriptor2, 9);
                    i |= 512;
                    break;
                case 10:
                    j5 = composite.decodeLongElement(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    j6 = composite.decodeLongElement(descriptor2, 11);
                    i |= 2048;
                    break;
                case 12:
                    j7 = composite.decodeLongElement(descriptor2, 12);
                    i |= 4096;
                    break;
                case 13:
                    j8 = composite.decodeLongElement(descriptor2, 13);
                    i |= 8192;
                    break;
                case 14:
                    j9 = composite.decodeLongElement(descriptor2, 14);
                    i |= 16384;
                    break;
                case 15:
                    j10 = composite.decodeLongElement(descriptor2, 15);
                    i |= 32768;
                    break;
                case 16:
                    j11 = composite.decodeLongElement(descriptor2, 16);
                    i |= 65536;
                    break;
                case 17:
                    j12 = composite.decodeLongElement(descriptor2, 17);
                    // 131072 is 1 << 17, the highest bit, so input with every element gives a mask
                    // of 262143.
                    i |= 131072;
                    break;
                default:
                    throw new UnknownFieldException(g);
            }
        }
        // Closes the composite opened by beginStructure before the summary is built.
        composite.endStructure(descriptor2);
        // Arguments go in descriptor order: mask, then six lists, then twelve longs.
        return new LedgerSummary(i, list, list2, list3, list4, list5, list6, j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
