package unnamed

/** kotlinx's MutableStateFlow as the tree's [StateFlowImpl] implements it. */
interface MutableStateFlow<T> : StateFlowCell<T>
