// Stands in for the Compose internals and the unclear types that SwitchInvokeFunction's library
// kinds (0, 5-19) and its view-model factory (22) name. Nothing in the app reaches those kinds;
// the types carry only the members the kinds name, so the file compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.Context
import android.view.View
import kotlin.reflect.KProperty

/** Kind 0's value. */
class StateValue(@JvmField val state: Int)

/** Kind 5's candidate. */
class FilterCandidate

/** Kinds 6 and 9's semantics entry. */
class SemanticsEntry

/** Kinds 6 and 9's mapping. */
object EntryMapper {
    @JvmStatic
    fun map(entry: SemanticsEntry?): Any? = null
}

/** Kind 7's node value. */
class NodeValue

/** Kind 8's composition node. */
class CompositionNode

/** Kind 8's composition locals. */
object LocalValues {
    @JvmField
    val configLocal = DimensionSpec(null, 0)

    @JvmField
    val contextLocal = DimensionSpec(null, 0)
}

/** Kind 8's read of a composition local at a node. */
object StaticHelpers {
    @JvmStatic
    fun readLocal(node: CompositionNode?, local: Any?): Any? = null

    /** The Alipay SDK updater's removal of its old work directory (TaskRunnable's kind 2; compile only). */
    @JvmStatic
    fun deletePath(path: String?) {
    }
}

/** Kinds 10, 12 and 16's semantics receiver. */
open class PropertyReceiver {
    open fun set(key: PropertyKey?, value: Any?) {}
}

/** Kinds 10 and 12's delegated properties. */
object PropertyDelegates {
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = emptyArray()
}

/** A semantics property key. */
class PropertyKey

/** Kinds 10 and 12's keys. */
object PropertyKeys {
    @JvmField
    val flagKey = PropertyKey()

    @JvmField
    val markerKey = PropertyKey()
}

/** Kinds 14 and 17's event. */
class EventPayload

/** Kind 15's host view and its callback. */
open class HostView(context: Context) : View(context) {
    @JvmField
    var callback: HostCallback? = null
}

/** Kind 15's callback. */
class HostCallback

/** Kind 15's posted runnable. */
class CallbackRunnable(callback: HostCallback?, kind: Byte) : Runnable {
    override fun run() {}
}

/** Kind 19's modifier element. */
interface ModifierElement

/** Kind 19's excluded element. */
class ExcludedElement : ModifierElement

/** Kind 22's creation extras. */
class FactoryInput

/** Kind 22's store, loaded before the provider is built. */
class AccessStore {
    fun ensureLoaded() {}

    companion object {
        @JvmField
        val instance = AccessStore()
    }
}

/** Kind 22's provider. */
class TaggedProvider(kind: Byte)
