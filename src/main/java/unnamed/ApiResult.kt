package unnamed

/** The outcome of one call to the premium backend. */
sealed class ApiResult {
    /** A short description for the log. */
    fun describe(): String =
        when (this) {
            is ApiSuccess<*> -> "ok"
            is ApiOrderFailure -> "http=$code code=$reason"
            is ApiUnavailable -> "unavailable: $reason"
        }
}

/** A 2xx reply: the body text, or what the client parsed from it. */
class ApiSuccess<T>(@JvmField val payload: T) : ApiResult() {
    val bodyText: String
        get() = payload as String
}

/** The backend refused: HTTP code and the error code from the body. */
class ApiOrderFailure(@JvmField val code: Int, @JvmField val reason: String) : ApiResult()

/** No answer: the connection or the read failed, or the reply lacked what was needed. */
class ApiUnavailable(@JvmField val reason: String) : ApiResult()
