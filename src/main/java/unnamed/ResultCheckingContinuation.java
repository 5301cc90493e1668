/*
 * Continuation wrapper whose invokeSuspend rethrows the exception of a failed Result and otherwise
 * returns the result value unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCheckingContinuation extends ContinuationImpl {
  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    return result;
  }

  public ResultCheckingContinuation(Continuation continuation) {
    super(continuation);
  }
}
