/*
 * Compose content function taking (composer, changed flags) that passes its stored
 * BackgroundStatus and the composer to ComposeTextField.bind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundCardLambda implements Function2 {
   public final byte kind;
   public final BackgroundStatus target;

   public BackgroundCardLambda(BackgroundStatus target, int flags, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The arguments must be a Composer and an Integer, or the casts throw ClassCastException; a
      // null second argument throws NullPointerException at intValue.
      Composer composer = (Composer)first;
      // In both kinds the incoming int is replaced by resourceId(1), so its value never reaches
      // bind.
      int flags = ((Integer)second).intValue();
      // Both branches make the same calls, so any kind value behaves like kind 0.
      switch(this.kind) {
         case 0:
            flags = ComposeResources.updateChangedFlags(1);
            ComposeTextField.bind(this.target, composer, flags);
            return Unit.INSTANCE;
         default:
            flags = ComposeResources.updateChangedFlags(1);
            ComposeTextField.bind(this.target, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
