package unnamed

import android.content.Context

/** The process's analytics: the collector MainApplication makes, and whether analytics runs. */
object Analytics {
    /** The collector MainApplication makes at the start (its value is the started flag). */
    @JvmField
    var collector: Any? = null

    /** The application context once analytics runs (the reporter is started); null before. */
    @Volatile
    @JvmField
    var attachedContext: Context? = null

    /** Marks analytics as running for [context]'s application; called once the reporter is started. */
    @JvmStatic
    fun attach(context: Context) {
        attachedContext = context.applicationContext
    }

    /**
     * The consent dialog's Agree: records privacy_prefs/granted, so every later start starts
     * analytics, and starts it now as MainApplication does at a start with consent.
     */
    @JvmStatic
    @Synchronized
    fun grantConsent(context: Context) {
        val app = context.applicationContext
        app.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).edit().putBoolean("granted", true).apply()
        if (attachedContext == null) {
            Reporter(app).start()
            attach(app)
        }
    }
}
