package unnamed

import androidx.room.RoomDatabase

/** DAO of runtime_state: whether the engine runs, its controller endpoint and why it stopped. */
class ProviderDao(@JvmField val db: RoomDatabase)
