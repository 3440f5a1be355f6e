package lib.sql

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Room's SQLite open helper under the renamed runtime's name: its writable database as a [SqlDatabase]. */
interface SqlOpenHelper : SupportSQLiteOpenHelper {
    fun openWritable(): SqlDatabase

    /** What a helper is opened with: the database's name and the callback that makes and checks its schema. */
    class Settings(
        @JvmField val context: Context, @JvmField val name: String?,
        @JvmField val callback: SupportSQLiteOpenHelper.Callback, @JvmField val useNoBackupDirectory: Boolean,
    )

    /** Makes helpers from [Settings], handing on to a SQLite helper factory. */
    class Factory(private val factory: SupportSQLiteOpenHelper.Factory) {
        fun create(settings: Settings): SqlOpenHelper = of(
            factory.create(
                SupportSQLiteOpenHelper.Configuration.builder(settings.context).name(settings.name)
                    .callback(settings.callback).noBackupDirectory(settings.useNoBackupDirectory).build()
            )
        )
    }

    private class Wrapper(private val helper: SupportSQLiteOpenHelper) : SqlOpenHelper, SupportSQLiteOpenHelper by helper {
        override fun openWritable(): SqlDatabase = SqlDatabase.of(helper.writableDatabase)
    }

    companion object {
        @JvmStatic
        fun of(helper: SupportSQLiteOpenHelper): SqlOpenHelper = helper as? SqlOpenHelper ?: Wrapper(helper)
    }
}
