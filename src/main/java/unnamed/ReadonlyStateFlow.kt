package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (what kotlinx's asStateFlow and stateIn return). */
class ReadonlyStateFlow<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
