package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The modules screen's settings flows, mapped by kind. Kind 5: whether deep inspection is on, from the mitm_settings row (URL modules
 * need it). Kind 6: how many user rules there are, from app_rules.
 */
class ModulesSettingsFlow(private val source: Flow<*>, private val kind: Byte) : Flow<Any> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
        source.collect { value ->
            collector.emit(
                if (kind == 5.toByte()) (value as InspectionPolicy?)?.enabled == true else (value as List<*>).size,
            )
        }
    }
}
