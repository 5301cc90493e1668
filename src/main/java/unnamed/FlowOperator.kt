package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow transforms in their compiled form (arity, completion, kind). Kind 4, MainViewModel's: for
 * the module picked in the rule viewer, the rules of a user module (RulesetLoader kind 3); nothing
 * for none or a bundled module, whose rules CombinedListsTransform reads itself.
 */
class FlowOperator(arity: Int, completion: Continuation<*>?, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? = SuspendBodies.start(continuation) {
        val module = value as ModuleConfig?
        val rules = if (module == null || module.source == "bundled") {
            emptyList<String>()
        } else {
            val loader = RulesetLoader(ModuleProfile(AppContainer.appContext!!), module, null, 3.toByte())
            withContext(Dispatchers.IO, loader as suspend CoroutineScope.() -> Any?)
        }
        (collector as FlowCollector<Any?>).emit(rules)
    }
}
