package unnamed

import android.content.Context

/**
 * The settings screen: the intro (ScreenContentLambda 20), the battery card (ComposeSectionLambda
 * 9, its switch ConfigLambda kind 29), the buttons for the system's battery settings, the
 * background permission and always-on VPN (SettingsLauncher 1, 2, 0), the background status card
 * (BackgroundCardLambda) and the About row (ScreenContentLambda 21, NavigationAction 13).
 */
object SettingsScreen {
    @JvmStatic
    fun show(navigator: Navigator, power: PowerSettingsModel, composer: Composer) {
        val context = composer.consume(AndroidCompositionLocals.LocalContext) as Context
        val scope = StandInScope.INSTANCE
        ScreenContentLambda(20.toByte()).invoke(scope, composer, 0)
        ComposeSectionLambda(power, StandInViews.collectAsState(composer, power.enabled, null), 9.toByte()).invoke(scope, composer, 0)
        button(composer, SettingsLauncher(context, 1.toByte()), ScreenLabelLambda(6.toByte()))
        button(composer, SettingsLauncher(context, 2.toByte()), ScreenLabelLambda(27.toByte()))
        button(composer, SettingsLauncher(context, 0.toByte()), ScreenLabelLambda(28.toByte()))
        BackgroundCardLambda(getVpnPolicy(context), 0, 0.toByte()).invoke(composer, 0)
        button(composer, NavigationAction(navigator, 13.toByte()), ScreenContentLambda(21.toByte()))
    }

    private fun button(composer: Composer, onClick: Any, label: Any) {
        ComposeTextField.textButton(onClick as () -> Any?, null, false, null, null, label, composer, 0, 62)
    }
}
