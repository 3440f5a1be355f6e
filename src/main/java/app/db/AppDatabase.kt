/*
 * Room database whose only exposed data access object is the key-value DAO.
 */
package app.db

import androidx.room.RoomDatabase
import com.storage.kv.data.local.dao.KvDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
