package unnamed

/**
 * A mutable state flow whose state is set through updateState, StateFlowImpl's setter: a null
 * [expectedState] sets [newState] unconditionally, otherwise only when the state equals
 * [expectedState]. It returns whether the state now is [newState].
 */
interface StateFlowCell<T> : yt2<T> {
    fun updateState(expectedState: Any?, newState: Any): Boolean
}
