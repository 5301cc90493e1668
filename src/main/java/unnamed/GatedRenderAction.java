/*
 * Composable-style callback that renders its content through RenderGates.renderGated with a fixed
 * timeout, or skips to the end of its group when the composer reports that no work is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GatedRenderAction implements Function2 {
   public final long timeoutMillis;
   public final Function2 content;

   public GatedRenderAction(long timeoutMillis, Function2 content) {
      this.timeoutMillis = timeoutMillis;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerScope composer = (ComposerScope)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Execution depends on bit 0 of changed and on whether its low two bits differ from 2. For
      // changed = 2 the arguments are 0 and false; for changed = 3 they are 1 and true.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         RenderGates.renderGated(this.timeoutMillis, this.content, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
