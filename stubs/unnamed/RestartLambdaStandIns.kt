// Stands in for the app composables known only from PanelRestartLambda's restart lambdas (a labeled
// entry, the BLOCK/ALLOW row's icon and action button, a box's layout callback, an arguments panel,
// a capture option row, a widget panel), and the rule state ComposableWrapper's status cell reads.
// Nothing builds a PanelRestartLambda or a ComposableWrapper, so nothing runs them; the members carry
// only the signatures their kinds call, so the files compile.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

/** The entry and rule-row pieces PanelRestartLambda's kinds 0, 1 and 3 call. */
object UiComponents {
    @JvmStatic
    fun LabeledEntry(label: String?, value: String?, onClick: Any?, onAction: Any?, composer: Any?, changed: Int) {
    }

    @JvmStatic
    fun blockIcon(): Any? = null

    @JvmStatic
    fun ActionButton(onClick: Any?, composer: Any?, changed: Int) {
    }

    @JvmStatic
    fun withLayoutCallback(modifier: ComposeState?, onLayout: Any?): ComposeState? = modifier
}

/** The arguments panel PanelRestartLambda's kind 2 calls. */
object ArgsViews {
    @JvmStatic
    fun ArgsPanel(onClick: Any?, onAction: Any?, args: Any?, extra: Any?, composer: Any?, changed: Int) {
    }
}

/** The capture option row PanelRestartLambda's kind 5 calls. */
object CaptureViews {
    @JvmStatic
    fun OptionRow(option: Any?, current: Any?, style: Any?, viewModel: Any?, composer: Any?, changed: Int) {
    }
}

/** The widget panel PanelRestartLambda's default kind calls. */
object WidgetViews {
    @JvmStatic
    fun WidgetPanel(onFirst: Any?, onSecond: Any?, onThird: Any?, widget: Any?, composer: Any?, changed: Int) {
    }
}

/** A rule status cell's state: whether its rule is active (ComposableWrapper reads it). */
class RuleState {
    @JvmField
    var active = false
}
