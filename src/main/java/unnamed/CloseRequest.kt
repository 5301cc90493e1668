package unnamed

/** A monitor's request to stop protection because the user asked for it. */
object CloseRequest
