package unnamed

/** The row of power_settings: whether power saving is on. */
data class PowerSettings(@JvmField val powerSaving: Boolean)
