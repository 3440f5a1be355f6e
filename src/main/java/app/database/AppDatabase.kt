/*
 * The single instance is built lazily on the first getInstance call, using the application
 * context. It gives access to two DAOs over the junk.db file.
 */
package app.database

import androidx.room.Room
import api.records.EntryListSource
import api.records.EntryLookup
import core.di.graph.base.app.AppComponentHolder

/** The junk-rules database; Room builds its generated AppDatabase_Impl. */
abstract class AppDatabase : persistence.database.RoomDatabase() {
    abstract fun junkDbDao(): EntryListSource

    abstract fun junkVersionDao(): EntryLookup

    companion object {
        private const val DB_NAME = "junk.db"

        private val database by lazy {
            // Main-thread queries are allowed. A schema version with no migration wipes and
            // recreates the database instead of failing.
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.provideContext().applicationContext,
                AppDatabase::class.java,
                DB_NAME
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }

        @JvmStatic
        fun getInstance(): AppDatabase = database
    }
}
