package com.belmeno.cleardeck.engine.mitm

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory

/**
 * The capture engine's CA certificate: where it is kept, whether the device trusts it, and its
 * export to Downloads for the user to install.
 */
object MitmCertificate {
    /** The exported file's name. */
    private const val EXPORT_NAME = "ClearDeck-CA.crt"

    /** The CA file the engine prepares and signs with, in the app's own files. */
    fun file(context: Context): File = File(context.filesDir, "mitm/ca.crt")

    /** Whether the certificate is among the device's trusted user CAs (false when it is missing or unreadable). */
    fun isTrusted(context: Context): Boolean = runCatching {
        val cert = file(context).inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
        val store = KeyStore.getInstance("AndroidCAStore").apply { load(null) }
        store.getCertificateAlias(cert) != null
    }.getOrDefault(false)

    /**
     * Prepares the certificate and copies it to Downloads: through MediaStore on API 29 and up,
     * else into the app's external Downloads folder. Returns the path shown to the user.
     */
    fun export(context: Context): Result<String> = runCatching {
        val source = file(context)
        MitmEngine.ensureCertificate(source).getOrThrow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, EXPORT_NAME)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/x-x509-ca-cert")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: error("Downloads refused the certificate")
            resolver.openOutputStream(uri)?.use { out -> source.inputStream().use { it.copyTo(out) } }
                ?: error("cannot write $uri")
            "${Environment.DIRECTORY_DOWNLOADS}/$EXPORT_NAME"
        } else {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: error("no external storage")
            source.copyTo(File(dir, EXPORT_NAME), overwrite = true).absolutePath
        }
    }.onFailure { Log.w("ClearDeck", "certificate export failed: ${it.message}") }
}
