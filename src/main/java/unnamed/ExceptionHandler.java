package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** kotlinx's CoroutineExceptionHandler under another name. */
public interface ExceptionHandler extends CoroutineExceptionHandler {
}
