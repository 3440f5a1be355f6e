package lib.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import lib.sql.SqlDatabase;
import lib.sql.SqlOpenHelper;

/**
 * Room's RoomDatabase under the renamed runtime's name: a database written on it makes its helper from a
 * {@link DatabaseConfig}; one written on Room itself overrides Room's createOpenHelper as before.
 */
public abstract class BaseDatabase extends RoomDatabase {

    /** A callback told when the database has opened. */
    public interface OpenListener {
        void onOpened(SqlDatabase db);
    }

    protected SqlOpenHelper createOpenHelper(DatabaseConfig configuration) {
        throw new UnsupportedOperationException("createOpenHelper");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return createOpenHelper(new DatabaseConfig(config));
    }

    @Override
    public SqlOpenHelper getOpenHelper() {
        return SqlOpenHelper.of(super.getOpenHelper());
    }
}
