package lqd.voxtum

import androidx.room.RoomDatabase
import app.database.dao.EntryDao

/** The entry table's Room database; Room makes its generated AppDatabase_Impl. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): EntryDao
}
