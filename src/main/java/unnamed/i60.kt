package unnamed

/** kotlinx's CoroutineScope under its short name. */
typealias i60 = kotlinx.coroutines.CoroutineScope
