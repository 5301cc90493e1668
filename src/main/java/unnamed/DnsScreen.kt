package unnamed

/**
 * The DNS screen: the editor (DnsEditContent mode 1) over the stored public servers. The switch and
 * the entries start from what is stored, again each time that changes (after loading and after a
 * save); Save hands them to DnsViewModel.savePublic.
 */
object DnsScreen {
    @JvmStatic
    fun show(viewModel: DnsViewModel, composer: Composer) {
        val settings = StandInViews.collectAsState(composer, viewModel.publicSettings, null).value as PublicDnsSettings
        val stored = composer.changed(settings)
        val toggle = state(composer, stored) { settings.enabled }
        val entries = state(composer, stored) { settings.servers }
        val text = state(composer, false) { "" }
        val invalid = state(composer, false) { false }
        val list = entries.value as List<*>
        val save: (Any?, Any?) -> Any? = { enabled, servers ->
            @Suppress("UNCHECKED_CAST")
            viewModel.savePublic(enabled as Boolean, servers as List<String>)
        }
        DnsEditContent(settings, list, list.size >= DnsViewModel.MAX_SERVERS, entries, save, toggle, text, invalid)
            .invoke(StandInScope.INSTANCE, composer, 0)
    }

    private fun state(composer: Composer, reset: Boolean, initial: () -> Any?): MutableStateHolder {
        var value = composer.rememberedValue()
        if (reset || value === ComposerState.EMPTY) {
            value = MutableStateHolder(initial())
            composer.updateRememberedValue(value)
        }
        return value as MutableStateHolder
    }
}
