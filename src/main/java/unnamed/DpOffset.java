/*
 * Packs two floats into one long, x in the high 32 bits and y in the low 32, and compares and
 * hashes by that long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;
    public DpOffset(long j) {
        this.packedValue = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DpOffset)) {
            return false;
        }
        return this.packedValue == ((DpOffset) obj).packedValue;
    }


    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        // This packed value prints as Unspecified instead of as a coordinate pair.
        if (this.packedValue == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // For example, 0x3F80000040000000 unpacks to 1.0 and 2.0 and prints as (1.0, 2.0) after
        // DpFormat formatting.
        return StringConcat.concat("(", DpFormat.format(Float.intBitsToFloat((int) (this.packedValue >> 32))), ", ",
                DpFormat.format(Float.intBitsToFloat((int) (this.packedValue & 4294967295L))), ")");
    }



}
