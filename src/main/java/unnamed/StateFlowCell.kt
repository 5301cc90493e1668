package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A mutable state flow whose state is set through updateState, StateFlowImpl's setter: a null
 * [expectedState] sets [newState] unconditionally, otherwise only when the state equals
 * [expectedState]. It returns whether the state now is [newState].
 */
interface StateFlowCell<T> : MutableStateFlow<T> {
    fun updateState(expectedState: Any?, newState: Any): Boolean
}
