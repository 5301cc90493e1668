package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends AbstractContextElement implements ExceptionHandler {
   private volatile Object _preHandler = this;

   public SilentExceptionHandler() {
      super(CoroutineExceptionHandler.Key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
   }
}
