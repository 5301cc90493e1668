package unnamed

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The privacy consent, asked until it is given: read the policy, Decline, Agree (ScreenContentLambda
 * 12-14); after Decline, Exit or Reconsider (15, 16). Agree records privacy_prefs/granted and starts
 * analytics (Analytics.grantConsent), as every later start then does; Decline leaves both off. The
 * policy shows in a WebView with the text LegalTextLoader finds.
 */
object ConsentDialog {
    /** Shows the dialog while privacy_prefs/granted is off; [onAgreed] runs after Agree (MainContent's consent route goes on to the dashboard). */
    @JvmStatic
    fun show(onAgreed: kotlin.jvm.functions.Function0<*>?, composer: Composer) {
        val context = composer.consume(AndroidCompositionLocals.LocalContext) as Context
        val granted = state(composer) { context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).getBoolean("granted", false) }
        val declined = state(composer) { false }
        val policy = state(composer) { null }
        val scope = Bindings.rememberScope(composer) as CoroutineScope
        if (granted.value == true) return
        val policyState = policy.value as HtmlContentState?
        if (policyState != null) {
            CoroutineUtils.composeContent({ policy.setValue(null); Unit }, null, null, null, null, null, content { c ->
                var view: WebView? = null
                c.startReusableNode()
                c.createNode(ViewFactory { WebView(it).also { made -> view = made } })
                // DispatchFunction kind 5 loads the policy's HTML into the WebView.
                view?.let { DispatchFunction(policyState, 5.toByte()).invoke(it) }
                c.end(true)
            }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
            return
        }
        if (declined.value == true) {
            CoroutineUtils.composeContent({ Unit }, button(15) { activityOf(context)?.finish() }, null, button(16) { declined.setValue(false) }, null, null, null,
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
            return
        }
        val read = button(12) {
            scope.launch {
                val repository = LegalRepository(context)
                LegalTextLoader(repository, LegalKind.PRIVACY_POLICY, repository.language, true).load()?.let { policy.setValue(HtmlContentState(it)) }
            }
        }
        val agree = button(14) {
            Analytics.grantConsent(context)
            granted.setValue(true)
            onAgreed?.invoke()
        }
        CoroutineUtils.composeContent({ Unit }, agree, null, button(13) { declined.setValue(true) }, null, null, read,
            null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    }

    private fun state(composer: Composer, initial: () -> Any?): MutableStateHolder {
        var value = composer.rememberedValue()
        if (value === ComposerState.EMPTY) {
            value = MutableStateHolder(initial())
            composer.updateRememberedValue(value)
        }
        return value as MutableStateHolder
    }

    private fun content(body: (Composer) -> Unit): (Any?, Any?) -> Unit = { c, _ -> body(c as Composer) }

    /** A text button labelled with ScreenContentLambda [kind]. */
    private fun button(kind: Int, onClick: () -> Unit): (Any?, Any?) -> Unit = content { c ->
        ComposeTextField.textButton({ onClick(); Unit }, null, false, null, null, ScreenContentLambda(kind.toByte()), c, 0, 62)
    }
}
