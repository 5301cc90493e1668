package unnamed

/** Kotlin's StringsKt under its short name: [T] is equals with ignoreCase. */
object vv2 {
    @JvmStatic
    fun T(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
