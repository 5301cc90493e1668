package unnamed

import kotlinx.coroutines.flow.StateFlow

/** kotlinx's StateFlow under its short name. */
interface p92<T> : StateFlow<T>
