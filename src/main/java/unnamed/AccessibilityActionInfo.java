/*
 * Immutable pair of a label and an ActionType with value-based equality, where either field may be
 * null and both are compared null-safely through Checks.safeEquals.
 */
package unnamed;

public final class AccessibilityActionInfo {
   public final String label;
   public final ActionType action;

   public AccessibilityActionInfo(String label, ActionType action) {
      this.label = label;
      this.action = action;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AccessibilityActionInfo)) {
         return false;
      }
      AccessibilityActionInfo info = (AccessibilityActionInfo)other;
      String otherLabel = info.label;
      if (!Checks.safeEquals(this.label, otherLabel)) {
         return false;
      }
      if (!Checks.safeEquals(this.action, info.action)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String label = this.label;
      // Uses the usual 31-multiplier combination and counts a null field as 0, so it stays
      // consistent with the null-safe equals; two instances with null label and null action both
      // hash to 0.
      int result = (label != null ? label.hashCode() : 0) * 31;
      ActionType action = this.action;
      return result + (action != null ? action.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
   }
}
