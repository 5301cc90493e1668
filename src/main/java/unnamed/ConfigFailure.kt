package unnamed

/** The config loader's request to stop protection: the config could not be loaded, and why. */
data class ConfigFailure(val message: String)
