package unnamed

/** What the settings screen's background card shows: whether the app is the always-on VPN (null when unknown) and exempt from battery optimization. */
data class BackgroundStatus(
    @JvmField val alwaysOn: Boolean?,
    @JvmField val batteryExempt: Boolean,
)

