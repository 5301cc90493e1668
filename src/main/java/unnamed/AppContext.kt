/*
 * Keeps one ClearDeckDatabase for the process. The first ensureDatabase call builds it from the
 * application context, and each later call returns that same instance. The build registers
 * migrations from version 1 through 20, so Room can upgrade an existing cleardeck.db one step at a
 * time.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.belmeno.cleardeck.data.db.ClearDeckDatabase

/** Holds the app's one ClearDeckDatabase, built once from the application context. */
object AppContext {
    @JvmStatic
    lateinit var db: ClearDeckDatabase
        /**
         * Reading db before ensureDatabase has run throws, as lateinit properties do, and code
         * outside this object cannot assign it.
         */
        private set

    /** Builds the database on the first call; later calls return the same one. */
    @JvmStatic
    @Synchronized
    fun ensureDatabase(context: Context): ClearDeckDatabase {
        // The method is synchronized, so two first callers cannot both find db uninitialised and
        // each build a database.
        if (!::db.isInitialized) {
            db = Room.databaseBuilder(context.applicationContext, ClearDeckDatabase::class.java, "cleardeck.db")
                .addMigrations(
                    ClearDeckDatabase.MIGRATION_1_2, ClearDeckDatabase.MIGRATION_2_3, ClearDeckDatabase.MIGRATION_3_4,
                    ClearDeckDatabase.MIGRATION_4_5, ClearDeckDatabase.MIGRATION_5_6, ClearDeckDatabase.MIGRATION_6_7,
                    ClearDeckDatabase.MIGRATION_7_8, ClearDeckDatabase.MIGRATION_8_9, ClearDeckDatabase.MIGRATION_9_10,
                    ClearDeckDatabase.MIGRATION_10_11, ClearDeckDatabase.MIGRATION_11_12, ClearDeckDatabase.MIGRATION_12_13,
                    ClearDeckDatabase.MIGRATION_13_14, ClearDeckDatabase.MIGRATION_14_15, ClearDeckDatabase.MIGRATION_15_16,
                    ClearDeckDatabase.MIGRATION_16_17, ClearDeckDatabase.MIGRATION_17_18, ClearDeckDatabase.MIGRATION_18_19,
                    ClearDeckDatabase.MIGRATION_19_20,
                )
                .build()
        }
        return db
    }
}
