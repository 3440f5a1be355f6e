package lib.sql

import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's SQLite database under the renamed runtime's name, with execSql for execSQL. */
interface SqlDatabase : SupportSQLiteDatabase {
    fun execSql(sql: String)

    private class Wrapper(private val db: SupportSQLiteDatabase) : SqlDatabase, SupportSQLiteDatabase by db {
        override fun execSql(sql: String) = db.execSQL(sql)
    }

    companion object {
        @JvmStatic
        fun of(db: SupportSQLiteDatabase): SqlDatabase = db as? SqlDatabase ?: Wrapper(db)
    }
}
