package unnamed

/** The stored engine state (runtime_state): whether it runs, its controller and why it last stopped. */
data class EngineState(
    @JvmField val enabled: Boolean,
    @JvmField val address: String,
    @JvmField val secret: String,
    @JvmField val message: String,
)
