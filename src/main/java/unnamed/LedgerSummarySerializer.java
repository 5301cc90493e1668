package unnamed;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;

/**
 * Serializer for LedgerSummary with 18 elements: six lists whose serializers come from
 * LedgerSummary.s, then twelve longs.
 */
public final class LedgerSummarySerializer implements ps0 {
    public static final LedgerSummarySerializer INSTANCE;
    private static final on2 descriptor;

    static {
        LedgerSummarySerializer ledgerSummarySerializer = new LedgerSummarySerializer();
        INSTANCE = ledgerSummarySerializer;
        // The element order below defines the indices used by childSerializers and deserialize, so
        // all three must stay aligned.
        t22 serialDescriptor = new t22("com.belmeno.cleardeck.engine.controller.LedgerSummary", ledgerSummarySerializer, 18);
        // true marks each element optional, so an absent field keeps its default.
        serialDescriptor.k("blocks", true);
        serialDescriptor.k("matches", true);
        serialDescriptor.k("blockRows", true);
        serialDescriptor.k("matchRows", true);
        serialDescriptor.k("closedApps", true);
        serialDescriptor.k("closedRows", true);
        serialDescriptor.k("blockOldest", true);
        serialDescriptor.k("blockSince", true);
        serialDescriptor.k("blockSeq", true);
        serialDescriptor.k("matchOldest", true);
        serialDescriptor.k("matchSince", true);
        serialDescriptor.k("matchSeq", true);
        serialDescriptor.k("closedOldest", true);
        serialDescriptor.k("closedSince", true);
        serialDescriptor.k("closedSeq", true);
        serialDescriptor.k("blockOverflow", true);
        serialDescriptor.k("matchOverflow", true);
        serialDescriptor.k("closedOverflow", true);
        descriptor = serialDescriptor;
    }

    @Override // unnamed.ps0
    public final w51[] childSerializers() {
        // Indices 0 to 5 take the lazy list serializers; indices 6 to 17 all use the long
        // serializer.
        Lazy[] lazyArr = LedgerSummary.s;
        oe1 longSerializer = oe1.a;
        return new w51[]{(w51) lazyArr[0].getValue(), (w51) lazyArr[1].getValue(), (w51) lazyArr[2].getValue(), (w51) lazyArr[3].getValue(), (w51) lazyArr[4].getValue(), (w51) lazyArr[5].getValue(), longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override // unnamed.ps0
    public final Object deserialize(s90 decoder) {
        on2 descriptor2 = descriptor;
        p10 composite = decoder.A(descriptor2);
        Lazy[] lazyArr = LedgerSummary.s;
        // Bit n records that element n was decoded, e.g. reading only blocks and blockSeq gives 1
        // | 256 = 257.
        int i = 0;
        boolean keepReading = true;
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        List list6 = null;
        // Absent elements stay null for lists and zero for longs; the constructor receives the
        // mask alongside them.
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
            // -1 ends the structure; any index outside 0 to 17 throws r83.
            int g = composite.g(descriptor2);
            switch (g) {
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    list = (List) composite.t(descriptor2, 0, (w51) lazyArr[0].getValue(), list);
                    i |= 1;
                    break;
                case 1:
                    list2 = (List) composite.t(descriptor2, 1, (w51) lazyArr[1].getValue(), list2);
                    i |= 2;
                    break;
                case 2:
                    list3 = (List) composite.t(descriptor2, 2, (w51) lazyArr[2].getValue(), list3);
                    i |= 4;
                    break;
                case 3:
                    list4 = (List) composite.t(descriptor2, 3, (w51) lazyArr[3].getValue(), list4);
                    i |= 8;
                    break;
                case 4:
                    list5 = (List) composite.t(descriptor2, 4, (w51) lazyArr[4].getValue(), list5);
                    i |= 16;
                    break;
                case 5:
                    list6 = (List) composite.t(descriptor2, 5, (w51) lazyArr[5].getValue(), list6);
                    i |= 32;
                    break;
                case 6:
                    j = composite.z(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    j2 = composite.z(descriptor2, 7);
                    i |= 128;
                    break;
                case 8:
                    j3 = composite.z(descriptor2, 8);
                    i |= 256;
                    break;
                case 9:
                    j4 = composite.z(descriptor2, 9);
                    i |= 512;
                    break;
                case 10:
                    j5 = composite.z(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    j6 = composite.z(descriptor2, 11);
                    i |= 2048;
                    break;
                case 12:
                    j7 = composite.z(descriptor2, 12);
                    i |= 4096;
                    break;
                case 13:
                    j8 = composite.z(descriptor2, 13);
                    i |= 8192;
                    break;
                case 14:
                    j9 = composite.z(descriptor2, 14);
                    i |= 16384;
                    break;
                case 15:
                    j10 = composite.z(descriptor2, 15);
                    i |= 32768;
                    break;
                case 16:
                    j11 = composite.z(descriptor2, 16);
                    i |= 65536;
                    break;
                case 17:
                    j12 = composite.z(descriptor2, 17);
                    i |= 131072;
                    break;
                default:
                    throw new UnknownFieldException(g);
            }
        }
        // Closes the composite opened by decoder.A before the summary is built.
        composite.o(descriptor2);
        return new LedgerSummary(i, list, list2, list3, list4, list5, list6, j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12);
    }

    @Override // unnamed.ps0
    public final on2 getDescriptor() {
        return descriptor;
    }
}
