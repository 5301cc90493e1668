package unnamed

import androidx.room.RoomDatabase

/** DAO of runtime_dns: the DNS servers the running engine uses. */
class SettingsDao(@JvmField val db: RoomDatabase)
