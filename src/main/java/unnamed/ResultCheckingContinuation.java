package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ResultCheckingContinuation extends ContinuationBase {
  @Override
  public final Object invokeSuspend(Object result) {
    // A failure result is rethrown. A success result is returned unchanged.
    ResultKt.throwOnFailure(result);
    return result;
  }

  public ResultCheckingContinuation(Continuation continuation) {
    super(continuation);
  }
}
