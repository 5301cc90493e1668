package unnamed

import androidx.room.RoomDatabase

/** DAO of dns_settings: the user's encrypted DNS server and public fallback servers, in row 0. */
class DnsDao(@JvmField val db: RoomDatabase) {
    suspend fun get(): DnsSettings? = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT encryptedEnabled, encryptedUrl, publicEnabled, publicServers FROM dns_settings WHERE id = ?").use {
            it.bindLong(1, 0L)
            if (it.step()) DnsSettings(it.getLong(0) != 0L, it.getText(1), it.getLong(2) != 0L, it.getText(3)) else null
        }
    }
}
