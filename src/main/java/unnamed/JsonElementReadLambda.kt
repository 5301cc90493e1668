/*
 * Suspend lambda that reads one element from source.reader by dispatching on the peeked token byte
 * to the boolean, null or readElement readers, and fails on any other byte. Each invoke makes a
 * fresh copy, so every read has its own resumed flag and scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/** Reads one element by the next token; objects go through a suspending recursion. */
class JsonElementReadLambda(
    val source: JsonElementSource,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    var resumed = false
    var scope: ReaderScope? = null

    override fun invoke(scope: Any?, unit: Any?, continuation: Any?): Any? {
        val copy = JsonElementReadLambda(source, continuation as Continuation<Any?>?)
        copy.scope = scope as ReaderScope?
        return copy.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val reader = source.reader
        val scope = scope
        // This flag is set once readElement has been given this lambda as its continuation, so the
        // resumed call just returns readElement's result.
        if (resumed) {
            return result.getOrThrow()
        }
        result.getOrThrow()
        return when (reader.peek()) {
            1.toByte() -> source.readBoolean(asString = true)
            0.toByte() -> source.readBoolean(asString = false)
            6.toByte() -> {
                this.scope = null
                resumed = true
                source.readElement(scope, this)
            }
            8.toByte() -> source.readNull()
            else -> reader.fail("Can't begin reading element, unexpected token")
        }
    }
}
