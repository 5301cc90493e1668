package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultCheckingContinuation extends ContinuationBase {
  @Override
  public final Object invokeSuspend(Object result) {
    // A failure result is rethrown. A success result is returned unchanged.
    CoroutineUtils.throwOnFailure(result);
    return result;
  }

  public ResultCheckingContinuation(Continuation continuation) {
    super(continuation);
  }
}
