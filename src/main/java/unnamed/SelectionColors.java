/*
 * Immutable pair of packed color longs for the selection handle and the selection background,
 * compared with ColorEquality.sameColor and printed through ColorUtils.colorToString.
 */
package unnamed;

public final class SelectionColors {
   public final long selectionHandleColor;
   public final long selectionBackgroundColor;

   public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
      this.selectionHandleColor = selectionHandleColor;
      this.selectionBackgroundColor = selectionBackgroundColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SelectionColors) {
            SelectionColors colors = (SelectionColors)other;
            long otherHandleColor = colors.selectionHandleColor;
            // Both colors must match through sameColor. Any argument that is not a
            // SelectionColors, including null, falls through to false.
            if (ColorEquality.sameColor(this.selectionHandleColor, otherHandleColor) && ColorEquality.sameColor(this.selectionBackgroundColor, colors.selectionBackgroundColor)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes the raw long values: the handle hash times 31, plus the background hash.
      int result = Long.hashCode(this.selectionHandleColor) * 31;
      return Long.hashCode(this.selectionBackgroundColor) + result;
   }

   @Override
   public final String toString() {
      return CodeHelpers.concatFive("SelectionColors(selectionHandleColor=", ColorUtils.colorToString(this.selectionHandleColor), ", selectionBackgroundColor=", ColorUtils.colorToString(this.selectionBackgroundColor), ")");
   }
}
