package lqd.voxtum

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.EntryDao

/** The entry table's Room database; Room makes its generated AppDatabase_Impl. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): EntryDao

    fun entryDao(): EntryDao = getDao()

    companion object {
        /** The shared instance; its users create it on first use (see [create]). */
        @Volatile
        var instance: AppDatabase? = null

        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "entry.db").build()
    }
}
