/*
 * SQLite helper for a single table, mine, keyed by unique non-null text with a text value. Its one
 * lazily made instance hands out a DAO whose deletes run only when the returned Completable is
 * subscribed.
 */
package com.storage.local.room.database.core

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.context.appContext
import io.reactivex.rxjava3.core.Completable

/** The app's local database: the mine module's records, one value per key. */
class MyDatabase private constructor() : SQLiteOpenHelper(appContext, "my_database.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE mine (record_key TEXT PRIMARY KEY NOT NULL, record_value TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun mineDao() = MineDao(this)

    class MineDao(private val database: MyDatabase) {
        fun delete(key: String): Completable = Completable.fromAction {
            // Deleting a key that is not present removes no rows and does not fail.
            database.writableDatabase.delete("mine", "record_key = ?", arrayOf(key))
        }
    }

    companion object {
        val instance: MyDatabase by lazy { MyDatabase() }
    }
}
