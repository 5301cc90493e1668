/*
 * Zero-argument action on a TextState, picked by the type byte. Type 0 reports whether the state
 * is not ready, type 1 selects all of the text, and any other type runs the dispose callback if
 * one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextStateAction implements Function0 {
   public final byte type;

   public final TextState state;

   public TextStateAction(TextState state, byte type) {
      this.type = type;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return !this.state.ready;
         case 1: {
            // Applies a selection spanning the whole text
            EditValue newValue = TextState.sliceValue(this.state.getValue().value, RangeUtils.range(0, this.state.getValue().value.text.length()));
            // The sliced value goes to onValueChange first. Its selection is then stored as
            // lastSelection and copied into the state's value before observers are notified with
            // true.
            this.state.onValueChange.invoke(newValue);
            long newSelection = newValue.selection;
            this.state.lastSelection = new TextSelection(newSelection);
            this.state.value = EditValue.copy$default(this.state.value, null, newSelection, 5);
            this.state.notifyChanged(true);
            return Unit.INSTANCE;
         }
         default: {
            Function0 onDispose = this.state.onDispose;
            // A null onDispose means there is nothing to run, and Unit is still returned.
            if (onDispose != null) {
               onDispose.invoke();
            }

            return Unit.INSTANCE;
         }
      }

   }
}
