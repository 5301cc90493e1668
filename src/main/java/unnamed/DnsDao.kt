/*
 * Keeps the DNS settings as a single row whose id is always 0. Save overwrites that row, get reads
 * it back, and observe runs get again whenever Room reports that the table changed. Booleans are
 * stored as the integers 1 and 0.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** DAO of dns_settings: the user's encrypted DNS server and public fallback servers, in row 0. */
class DnsDao(@JvmField val db: RoomDatabase) {
    suspend fun get(): DnsSettings? = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT encryptedEnabled, encryptedUrl, publicEnabled, publicServers FROM dns_settings WHERE id = ?").use {
            it.bindLong(1, 0L)
            // Columns are read by their position in the SELECT, and any nonzero flag counts as
            // true. A missing row yields null.
            if (it.step()) DnsSettings(it.getLong(0) != 0L, it.getText(1), it.getLong(2) != 0L, it.getText(3)) else null
        }
    }

    /** Writes row 0. */
    suspend fun save(settings: DnsSettings) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO dns_settings (id, encryptedEnabled, encryptedUrl, publicEnabled, publicServers) VALUES (?, ?, ?, ?, ?)").use {
                it.bindLong(1, 0L)
                it.bindLong(2, if (settings.customEnabled) 1L else 0L)
                it.bindText(3, settings.dohUrl)
                it.bindLong(4, if (settings.fallbackEnabled) 1L else 0L)
                it.bindText(5, settings.fallbackServers)
                it.step()
            }
        }
    }

    /** Row 0, again after each change of the table. */
    fun observe(): Flow<DnsSettings?> = db.invalidationTracker.createFlow("dns_settings").map { get() }
}
