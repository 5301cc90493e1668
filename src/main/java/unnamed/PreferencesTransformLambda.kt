/*
 * Suspend lambda that runs a transform block in one of three modes chosen by variant. It carries
 * the block's argument in value from create to invokeSuspend. Each invoke builds a fresh copy
 * through create, so resumed and value belong to one run only.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** 按 [variant] 执行 [block]：0 冻结返回的快照，1 在可变副本上执行，其余直接执行。 */
internal class PreferencesTransformLambda(
    val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var resumed = false
    var value: Any? = null

    /** DataStore's mapped flow (PurchaseStore kind 0) hands on its collector's emit. */
    constructor(collector: ValueCollector, completion: Continuation<Any?>?, variant: Byte) :
        this({ item: Any?, continuation: Any? -> collector.emit(item, continuation) }, completion, variant)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = PreferencesTransformLambda(block, completion as Continuation<Any?>, variant)
        copy.value = value
        return copy
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first, second as Continuation<*>) as PreferencesTransformLambda).invokeSuspend(Result.success(Unit))

    /**
     * resumed marks that block has already run; on resumption, the block's result arrives in
     * result instead of through a second call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (variant) {
        0.toByte() -> {
            val outcome: Any?
            if (resumed) {
                outcome = result.getOrThrow()
            } else {
                result.getOrThrow()
                resumed = true
                outcome = block.invoke(value, this)
            }
            if (outcome === COROUTINE_SUSPENDED) {
                outcome
            } else {
                // A non-suspended outcome must be a ResultSnapshot, and it is frozen before being
                // returned.
                val snapshot = outcome as ResultSnapshot
                snapshot.freeze()
                snapshot
            }
        }
        1.toByte() -> {
            if (resumed) {
                result.getOrThrow()
                value
            } else {
                result.getOrThrow()
                // The block edits a new snapshot over a copy of the incoming map. Because value
                // holds that copy, it is returned even after a suspension, and the block's own
                // return value is discarded.
                val map = LinkedHashMap((value as ResultSnapshot).asMap())
                val snapshot = ResultSnapshot(map, false)
                value = snapshot
                resumed = true
                if (block.invoke(snapshot, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else snapshot
            }
        }
        else -> {
            if (resumed) {
                result.getOrThrow()
                Unit
            } else {
                result.getOrThrow()
                resumed = true
                // The block's result is dropped here, and Unit is returned.
                if (block.invoke(value, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
        }
    }
}
