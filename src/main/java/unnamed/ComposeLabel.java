package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** A merged static bag. kotlinx's MutableStateFlow(value), as createState and mutableStateOf. */
public final class ComposeLabel {
    public static yt2 createState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableStateFlow mutableStateOf(Object value) {
        return new StateFlowImpl(value == null ? NullSurrogateKt.NULL : value);
    }
}
