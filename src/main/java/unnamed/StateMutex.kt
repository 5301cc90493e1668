package unnamed

import kotlinx.coroutines.sync.Mutex

/** TunService's state lock: a coroutine Mutex. */
class StateMutex : Mutex by Mutex()
