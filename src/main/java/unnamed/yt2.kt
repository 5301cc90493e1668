package unnamed

/** kotlinx's MutableStateFlow under its short name. */
interface yt2<T> : p92<T>, kotlinx.coroutines.flow.MutableStateFlow<T>
