package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the scope and a [GeometryOffset] built from [packedOffset] to the owner's collector.
 */
class OffsetEmitter(
    private val owner: FlowOwner,
    private val packedOffset: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        // Each call builds a fresh GeometryOffset from packedOffset; none is reused.
        owner.collector.emit(scope, GeometryOffset(packedOffset))
    }
}
