package unnamed

// Kotlin library types under the names the Kotlin callers in this package use without type
// arguments.

/** Kotlin's Continuation. */
typealias a50 = kotlin.coroutines.Continuation<Any?>

/** Kotlin's Continuation. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** Kotlin's Ref.ObjectRef. */
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** Kotlin's IndexedValue, as kotlinx's combine tags each value with its flow's slot. */
typealias SlotValue = IndexedValue<Any?>

/** Kotlin's Function2 (a suspending predicate with its continuation). */
typealias u80 = Function2<Any?, Any?, Any?>

/** Kotlin's Function0. */
typealias wb0 = Function0<Any?>
