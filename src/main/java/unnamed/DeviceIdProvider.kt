package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/** The device's id (Android's ANDROID_ID) and the hash of it the premium backend keys orders by. */
object DeviceIdProvider {
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun deviceId(context: Context): String? =
        Settings.Secure.getString(context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

    /** SHA-256 of the device id in hex; "" without an id. */
    @JvmStatic
    fun deviceHash(context: Context): String = deviceId(context)?.takeIf { it.isNotBlank() }?.let { hash(it) }.orEmpty()

    @JvmStatic
    fun hash(id: String): String =
        MessageDigest.getInstance("SHA-256").digest(id.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
