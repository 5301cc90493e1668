/*
 * Turns each incoming value into a flow chosen by the fixed state byte and forwards everything
 * that flow emits to the collector. When an instance is passed to transformLatest, as state 0 does
 * with state 1, each new upstream value cancels the flow started for the previous one. State 0
 * gates on a Boolean, state 1 builds composite flows from a service state, and the other states
 * turn a StatRange into database or repository queries. The only state shared across calls is the
 * data source and the state byte.
 */
package unnamed

import com.belmeno.cleardeck.data.db.ClearDeckDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import com.belmeno.cleardeck.ui.stats.StatRange

/**
 * Flow transforms of the data source; [state] selects which one runs.
 * Each one picks the flow for the incoming value and emits everything it produces.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DataRefreshCoroutine(
    private val dataSource: DataSource,
    private val state: Byte
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Each state casts value to what it expects: Boolean for 0, ServiceState for 1 and StatRange
     * for every other state. Any other type throws ClassCastException.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (state.toInt()) {
            0 -> {
                // A false value builds a CompositeFlow over an empty entry array instead of
                // subscribing to service states.
                val flow: Flow<Any?> = if (!(value as Boolean)) {
                    CompositeFlow(emptyArray<FlowEntry>(), 6)
                } else {
                    dataSource.serviceStates.transformLatest(DataRefreshCoroutine(dataSource, 1))
                }
                // emitAll suspends until the chosen flow completes or this invocation is cancelled
                // by a newer upstream value.
                collector.emitAll(flow)
            }

            1 -> {
                val flow = if ((value as ServiceState).enabled) {
                    // The enabled case wraps EnabledEmitter in two CompositeFlow layers, while the
                    // disabled case uses one.
                    CompositeFlow(CompositeFlow(EnabledEmitter(2, null), 8), 3)
                } else {
                    CompositeFlow(DisabledEmitter(2, null, 2), 8)
                }
                collector.emitAll(flow)
            }

            2 -> {
                val range = value as StatRange
                // This cast throws ClassCastException if the repository holds any other database
                // type.
                val dao = (dataSource.repository.database as ClearDeckDatabase).getTrafficDao()
                // States 2, 3 and the else branch differ only in the second StatementRunner
                // argument.
                val key = rangeKey(range)
                collector.emitAll(observeTables(dao.db, arrayOf("daily_traffic"), StatementRunner(key, 14)))
            }

            3 -> {
                val range = value as StatRange
                val dao = (dataSource.repository.database as ClearDeckDatabase).getTrafficDao()
                val key = rangeKey(range)
                collector.emitAll(observeTables(dao.db, arrayOf("daily_traffic"), StatementRunner(key, 12)))
            }

            4 -> {
                // States 4, 6 and 7 pass the range straight to repository queries instead of
                // building a statement here.
                collector.emitAll(dataSource.repository.queryDomainTrafficTotal(value as StatRange, null))
            }

            5 -> {
                val range = value as StatRange
                val dao = (dataSource.repository.database as ClearDeckDatabase).getModuleBlockDao()
                val key = rangeKey(range)
                val blocks = observeTables(dao.db, arrayOf("module_blocks"), StatementRunner(key, 24))
                val modules = ServiceRegistry.current().modules().observe()
                // combine emits nothing until both blocks and modules have emitted once, then
                // emits a MergeStep result whenever either one emits.
                collector.emitAll(combine(blocks, modules, MergeStep(3, null, 1)))
            }

            6 -> {
                collector.emitAll(dataSource.repository.queryDomainTraffic(value as StatRange, 8, null))
            }

            7 -> {
                collector.emitAll(dataSource.repository.queryTrafficEntries(value as StatRange, null))
            }

            else -> {
                // Every state byte outside 0 to 7, including negative ones, lands here.
                val range = value as StatRange
                val dao = (dataSource.repository.database as ClearDeckDatabase).getTrafficDao()
                val key = rangeKey(range)
                collector.emitAll(observeTables(dao.db, arrayOf("daily_traffic"), StatementRunner(key, 13)))
            }
        }
    }
}
