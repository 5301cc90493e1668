package unnamed

import com.belmeno.cleardeck.service.TunService

/** The stored engine state (runtime_state), which the watchdog and the boot restore read. */
object ControllerStatus {
    /**
     * Stores whether the engine runs and its controller; a stopped engine keeps the service's stop
     * reason. The live views (ServiceState) follow it.
     */
    suspend fun publish(service: TunService, running: Boolean, address: String, secret: String) {
        ServiceState.states.value = ServiceState(running)
        AppContext.db.getRuntimeStateDao().write(EngineState(running, address, secret, service.lastMessage.orEmpty()))
    }
}
