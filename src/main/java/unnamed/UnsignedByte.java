/*
 * Wraps a byte read as a number from 0 to 255. compareTo and toString mask with 255, while equals
 * and hashCode use the raw byte; both agree because masking is one-to-one. Example: (byte)-1
 * prints "255" and sorts above (byte)127.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
   public final byte value;

   public UnsignedByte(byte value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      byte otherValue = ((UnsignedByte)other).value;
      return Checks.compare(this.value & 255, otherValue & 255);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof UnsignedByte) {
         byte otherValue = ((UnsignedByte)other).value;
         if (this.value == otherValue) {
            same = true;
            return same;
         }
      }

      same = false;
      return same;
   }

   @Override
   public final int hashCode() {
      return Byte.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value & 255);
   }
}
