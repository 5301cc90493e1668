package unnamed;

public final class SilentExceptionHandler extends AbstractContextElement implements ExceptionHandler {
   private volatile Object _preHandler = this;

   public SilentExceptionHandler() {
      super(JobKey.KEY);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
   }
}
