package unnamed

import java.net.ConnectException

/** Why the engine's controller did not answer: nothing listens there (Refused), or another failure. */
enum class ProtectionFailure {
    Refused,
    Failed;

    companion object {
        fun fromThrowable(error: Throwable): ProtectionFailure =
            if (error is ConnectException) Refused else Failed
    }
}
