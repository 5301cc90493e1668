package unnamed

/** Kotlin's Function1 over Any?, for files that name it without type arguments. */
typealias AnyFunction1 = (Any?) -> Any?

/** Kotlin's Function2 over Any?, for files that name it without type arguments. */
typealias AnyFunction2 = (Any?, Any?) -> Any?
