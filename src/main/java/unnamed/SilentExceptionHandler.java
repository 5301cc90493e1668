/*
 * A CoroutineExceptionHandler registered under its Key. Its handleException does nothing, so
 * exceptions that reach it are neither logged nor rethrown.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   private volatile Object _preHandler = this;

   public SilentExceptionHandler() {
      super(CoroutineExceptionHandler.Key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
   }
}
