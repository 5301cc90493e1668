/*
 * Draws the paywall as one card, and an alert over it once premium has expired. Each composition
 * reads the gate's current state. It derives every enabled flag from that state and three
 * remembered holders: busy, the typed trade number, and whether the expiry prompt is still open.
 * Clicks launch PremiumGate calls in the remembered coroutine scope and change no state here, so
 * the screen changes only when the gate's state or a holder changes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.belmeno.cleardeck.R
import com.belmeno.iap.EntitlementState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The paywall (route "premium"): the hero and the benefits, the entitlement's state, each product
 * with its price and Buy, Start trial (14 days), Restore, Claim an order by its trade number, the
 * last error, and the prompt when premium has expired. Every action goes through PremiumGate, so
 * the gate's checks decide what opens.
 */
fun PremiumScreen(onClose: () -> Unit, composer: Composer, changed: Int) {
    val context = composer.consume(AndroidCompositionLocals.LocalContext) as Context
    val scope = Bindings.rememberScope(composer) as CoroutineScope
    // The gate's state flow is collected as composition state, so a new entitlement, product list
    // or error redraws the screen.
    val state = StandInViews.collectAsState(composer, PremiumGate.currentState(), null).value as IapUiState
    val busy = composer.remember { MutableStateHolder(false) } as MutableStateHolder
    val tradeNo = composer.remember { MutableStateHolder("") } as MutableStateHolder
    // Starts open, so an expired entitlement shows the prompt at once; only Later closes it, and
    // it stays closed while this remembered value lives.
    val promptOpen = composer.remember { MutableStateHolder(true) } as MutableStateHolder
    // Purchases and sign-in need an Activity; when the context is not inside one, those clicks do
    // nothing.
    val activity = activityOf(context)
    val entitlement = state.entitlement
    // Only ACTIVE counts here, so during a trial the Buy buttons stay enabled.
    val active = entitlement.state == EntitlementState.ACTIVE
    val buy = UnaryFunction { productId ->
        if (activity != null) {
            scope.launch { PremiumGate.purchase(activity, productId as String) {} }
        }
        Unit
    }

    Cards.c(null, null, null, null, null, { col: Any?, _: Any? ->
        val c = col as Composer
        ScreenContentLambda(10.toByte()).invoke(StandInScope.INSTANCE, c, 1)
        ScreenContentLambda(11.toByte()).invoke(StandInScope.INSTANCE, c, 1)
        text(statusText(context, state), c)
        for (product in state.purchases) {
            text(product.name + " " + product.price, c)
            button(VipResetAction(active, buy), !active && !(busy.value as Boolean), c) {
                context.getString(R.string.premium_cta_buy, product.price)
            }
        }
        // Enabled only while the trial is unused, nothing is owned and nothing is busy; the action
        // itself receives the busy holder.
        button(TrialStartAction(scope, context, busy), !state.trialUsed && !active && !(busy.value as Boolean), c, 7)
        button({ activity?.let { scope.launch { PremiumGate.requireSignIn(it) } }; Unit }, true, c, 8)
        ComposeTriple.textField(
            tradeNo.value as String, { value: Any? -> tradeNo.setValue(value); Unit }, null, true, null,
            { _: Any?, _: Any? -> text(context.getString(R.string.premium_claim_hint), c); Unit }, null, null, false, null, null, null,
            true, 1, 1, null, null, c, 0, 0, 0,
        )
        // Claim stays disabled until the field holds a non-blank value, so an empty or all-space
        // entry never reaches PremiumGate.isEntitled.
        button({ scope.launch { PremiumGate.isEntitled(tradeNo.value as String) }; Unit }, (tradeNo.value as String).isNotBlank(), c) {
            context.getString(R.string.premium_cta_claim)
        }
        // Shown only when the state carries an error; a null detail prints as an empty string
        // after the code's name.
        state.lastError?.let { text(context.getString(R.string.premium_error, it.code.name, it.detail.orEmpty()), c) }
        button(onClose, true, c, 4)
        Unit
    }, composer, 0, 0)

    if (entitlement.state == EntitlementState.EXPIRED && promptOpen.value == true) {
        // One function serves as both the dialog's dismiss request and its Later button.
        val later = { promptOpen.setValue(false); Unit }
        ModulesComposables.alertDialog(
            later,
            { _: Any?, _: Any? -> button(VipResetAction(false, buy), true, composer, 2); Unit },
            null,
            { _: Any?, _: Any? -> button(later, true, composer, 3); Unit },
            null,
            { _: Any?, _: Any? -> text(context.getString(R.string.premium_expired_title), composer); Unit },
            null, null, 0L, 0L, 0L, 0L, null, composer as Composer, 0, 0,
        )
    }
}

/** The entitlement in words: premium, the trial's days left, expired, or free. */
private fun statusText(context: Context, state: IapUiState): String = when (state.entitlement.state) {
    EntitlementState.ACTIVE -> context.getString(R.string.premium_state_active)
    EntitlementState.TRIAL -> context.getString(R.string.premium_state_trial, state.trialDaysLeft)
    EntitlementState.EXPIRED -> context.getString(R.string.premium_expired_title)
    else -> context.getString(R.string.premium_state_free)
}

private fun text(value: String, composer: Composer) {
    Texts.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE)
}

/** A button whose label is the paywall's label of [kind] (ScreenContentLambda). */
private fun button(onClick: Function0<*>, enabled: Boolean, composer: Composer, kind: Int) {
    Buttons.TextButton(onClick, null, enabled, null, null, ScreenContentLambda(kind.toByte()), composer, 0, 0)
}

private fun button(onClick: Function0<*>, enabled: Boolean, composer: Composer, label: () -> String) {
    Buttons.TextButton(onClick, null, enabled, null, null, { _: Any?, c: Any?, _: Any? -> text(label(), c as Composer); Unit }, composer, 0, 0)
}

/** The activity a context belongs to, or null. */
internal fun activityOf(context: Context): Activity? {
    // Walks down the wrapper chain: a theme wrapper around an Activity yields that Activity, while
    // the application context, whose base is not a wrapper, ends the loop with null.
    var c: Context? = context
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}
