package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/** An element of a fixed flow. */
class FlowEntry(@JvmField val value: Any?)

/**
 * kotlinx flow builders by kind: 6 emits the array's elements, 8 runs a flow body, 3 drops
 * repeated values.
 */
@Suppress("UNCHECKED_CAST")
class CompositeFlow(private val source: Any?, private val kind: Int) : Flow<Any?> {
    private val flow: Flow<Any?> = when (kind) {
        6 -> flowOf(*(source as Array<Any?>))
        8 -> flow(source as suspend FlowCollector<Any?>.() -> Unit)
        3 -> (source as Flow<Any?>).distinctUntilChanged()
        else -> emptyFlow()
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** While protection runs, the live lists (DeckStore) as they change. */
class EnabledEmitter(arity: Int, completion: Continuation?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(DeckStore.shared.decks)
    }
}

/** While protection is off, no live lists. */
class DisabledEmitter(arity: Int, completion: Continuation?, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(emptyMap<String, List<DeckEntry>>())
    }
}
