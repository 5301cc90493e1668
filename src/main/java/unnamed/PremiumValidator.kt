package unnamed

/** The form of an Alipay trade number a user may claim: digits only. */
object PremiumValidator {
    @JvmField
    val pattern = Regex("[0-9]{16,32}")
}
