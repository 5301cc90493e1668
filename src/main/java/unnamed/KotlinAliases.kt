package unnamed

// Kotlin library types under the names the Kotlin callers in this package use without type
// arguments.

/** Kotlin's Continuation. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** Kotlin's Ref.ObjectRef. */
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** Kotlin's IndexedValue, as kotlinx's combine tags each value with its flow's slot. */
typealias SlotValue = IndexedValue<Any?>
