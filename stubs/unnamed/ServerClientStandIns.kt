// Stands in for the library internals that ServerClient's library kinds call: Compose's
// SubcomposeLayoutState (precomposed slot handles over a registry of node states), its composition
// frames and measure policy holder, emoji2's span processing callback, androidx.savedstate's
// registry (providers, restored state, auto-recreation), ICU-like text cursors, the security SDK's
// report dispatcher and log upload helpers, and a few of kotlinx's and Room's small holders. No job
// of the app runs these kinds; the types carry only the members ServerClient names, so the file
// compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.os.Bundle
import android.text.Spannable

/** A rule entry's handler (kind: a Function2 over an entry and a value). */
interface RuleEntryHandler {
    fun invokeWith(input: RuleEntry?, value: Any?): Any?
}

/** The entry RuleEntryHandler is called with; MultiStepCollector's kind 0 reads its scope and owner. */
class RuleEntry {
    @JvmField
    var scope: String? = null

    @JvmField
    var ownerId: String? = null
}

/** emoji2's EmojiProcessor callback: a span per emoji, then the spanned text. */
interface SpanCallback {
    fun attachSpan(text: CharSequence, start: Int, end: Int, spanFlags: SpanFlags): Boolean

    fun getResult(): Any?
}

/** A precomposed slot's handle (SubcomposeLayoutState.PrecomposedSlotHandle). */
interface ScopeObserver {
    fun apply(): Output?

    fun evaluate(value: SlotRequest?): Boolean

    fun cancel()

    fun isComplete(): Boolean
}

/** A value transform (kind: a Function1 over the input). */
interface ValueTransform {
    fun transform(input: Any?): Any?
}

/** What a slot's registry builds. */
class Output

/** SubcomposeLayoutState's node states, by slot id and by node. */
class Registry {
    @JvmField
    val activeIndex: MutableMap<Any?, Any?> = HashMap()

    @JvmField
    val records: MutableMap<Any?, Any?> = HashMap()

    fun deactivate(entry: ScopeState?, deactivate: Boolean) {}

    fun build(key: Any?): Output = Output()

    fun remove(key: Any?) {}
}

/** A slot's composition. */
open class SlotComposition {
    fun isDone(): Boolean = true

    fun accept(request: SlotRequest?): Boolean = true
}

/** What a slot's composition is asked to accept. */
class SlotRequest

/** emoji2's metadata flags of one emoji. */
class SpanFlags {
    @JvmField
    var flags = 0
}

/** emoji2's UnprecomputeTextOnModificationSpannable. */
class SpanText(@JvmField val text: Spannable) {
    fun setSpan(span: Any?, start: Int, end: Int, flags: Int) {
        text.setSpan(span, start, end, flags)
    }
}

/** emoji2's TypefaceEmojiSpan. */
class SpanWrapper(@JvmField val spanFlags: SpanFlags)

/** androidx.savedstate's registry state. */
class SavedState {
    @JvmField
    val lock = Any()

    @JvmField
    val providers: MutableMap<String, Provider> = LinkedHashMap()

    @JvmField
    var restored: Bundle? = null

    @JvmField
    var created = false

    @JvmField
    var canRecreate = true
}

/** androidx.savedstate's SavedStateProvider. */
open class Provider

/** androidx.savedstate's Recreator.SavedStateProvider: the class names to recreate. */
class Bundler(@JvmField val owner: ServerClient) {
    @JvmField
    val classNames: MutableSet<String> = LinkedHashSet()
}

/** A class recreated after a restart (it needs a no-argument constructor). */
class Restorable

/** A text's word or grapheme boundaries. */
class TextCursor {
    fun next(offset: Int): Int = -1

    fun prev(offset: Int): Int = -1
}

/** The security SDK's text helpers for its log upload. */
object TextHelper {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun toPayload(text: String?): String? = text
}

/** A map of ints to values with an initial capacity. */
class IntMap(capacity: Int)

/** A thread-safe map (kotlinx's). */
class SafeMap(concurrent: Boolean)

/** A source of values (kind 1). */
class Source

/** A wrapper over a source (kind 1). */
class Wrapper(@JvmField val source: Source)

/** Room's format lookup (kind 16). */
class RuleFormatLookup(@JvmField val kind: Byte)
