/*
 * Runs one of six deferred actions, chosen by kind. Each action pairs the target with an argument
 * captured when the runnable is built. The actions are sparse-array cleanup, posting a
 * ListenerEvent to an activity's dispatcher, resuming a continuation, dispatching a pending event,
 * running a runnable with a release step, and applying a compose callback.
 */
package unnamed;

import android.util.LongSparseArray;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable {
   public final byte kind;
   public final Object argument;
   public final Object target;

   public DispatchRunnable(Object target, Object argument, byte kind) {
      super();
      this.kind = (byte)kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object argument = this.argument;
      Object target = this.target;
      switch(kind) {
         case 0:
            SparseArrayCleaner.clean((CleanupTask)target, (LongSparseArray)argument);
            break;
         case 1:
            BaseActivity listener = (BaseActivity)target;
            EventPayload payload = (EventPayload)argument;
            listener.dispatcher.post(new ListenerEvent(payload, listener));
            break;
         case 2:
            ((CancellableContinuationAdapter)target).resume((ResumeValue)argument, Unit.INSTANCE);
            break;
         case 3:
            ((EventDispatcher)target).dispatch((PendingEvent)argument, Unit.INSTANCE);
            break;
         case 4:
            Runnable runnable = (Runnable)target;
            Releasable releasable = (Releasable)argument;

            // release sits in finally, so the Releasable is released even when the runnable
            // throws.
            try {
               runnable.run();
            } finally {
               releasable.release();
            }
            break;
         default:
            WrappedComposition composition = (WrappedComposition)target;
            ComposeCallback callback = (ComposeCallback)argument;
            // A disposed composition is skipped. Otherwise the callback is stored as pending
            // before it is applied.
            if (!composition.disposed) {
               composition.pendingCallback = callback;
               callback.apply(composition);
            }
      }

   }
}
