/*
 * Exposes one lazily built Room database for the process, which other code reaches through
 * galleryDao.
 */
package app.db.gallery

import androidx.room.Room
import androidx.room.RoomDatabase
import core.di.graph.base.app.AppComponentHolder
import app.page.dao.RecycledDao
import core.util.text.codec.encoded.StringDecoder
import shared.text.codec.strings.TextDecoder

abstract class GalleryDatabase : RoomDatabase() {
    abstract fun galleryDao(): RecycledDao

    companion object {
        /**
         * Built on first access with the application context. Main-thread queries are allowed, and
         * a schema change without a migration drops and recreates the tables.
         */
        val galleryDatabase by lazy {
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.provideContext().applicationContext,
                GalleryDatabase::class.java,
                TextDecoder.decode(byteArrayOf(), 112)
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }

        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 197)
    }
}
