package unnamed

/** The engine controller client under the name the watchdog uses. */
open class ControllerClient(baseUrl: String, secret: String) : EngineHandle(baseUrl, secret)
