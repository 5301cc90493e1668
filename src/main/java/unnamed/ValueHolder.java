/*
 * Carries a provided value along with its source, scope, compute function and lazy and saveable
 * flags; isValid starts true and is the only mutable field. resolve returns the stored value for a
 * non-lazy holder and fails when that value is null. A lazy holder resolves to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueHolder {
   public final Function1 computer;
   public final boolean isLazy;
   public boolean isValid;
   public final boolean isSaveable;
   public final JobKey scope;
   public final ValueSource source;
   public final Object value;

   public ValueHolder(ValueSource source, Object value, boolean isLazy, JobKey scope, Function1 computer, boolean isSaveable) {
      this.source = source;
      this.isLazy = isLazy;
      this.scope = scope;
      this.computer = computer;
      this.isSaveable = isSaveable;
      this.value = value;
      this.isValid = true;
   }

   /** A holder of a plain value; kind 16 is IapManager's channel (MainApplication). */
   public ValueHolder(Object value, byte kind) {
      // Builds a non-lazy, non-saveable holder with no source, scope or computer, so resolve
      // returns value.
      this(null, value, false, null, null, false);
   }

   public final Object resolve() {
      Object resolved = null;
      if (!this.isLazy) {
         Object current = this.value;
         if (current != null) {
            resolved = current;
         } else {
            Assertions.fail("Unexpected form of a provided value");
            Check.unreachable();
         }
      }

      return resolved;
   }
}
