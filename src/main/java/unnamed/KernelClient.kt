package unnamed

/** The engine controller client under the name TunService uses. */
class KernelClient(baseUrl: String, secret: String) : ControllerClient(baseUrl, secret)
