package unnamed

/** Why ConfigLoader builds the config again: a config change, a change of installed apps, or the deep engine stopping by itself. */
enum class EngineStatus {
    ConfigChanged,
    AppsChanged,
    EngineDied,
}
