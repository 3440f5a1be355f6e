package lib.persistence;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import lib.sql.SqlOpenHelper;

/** Room's database configuration under the renamed runtime's name: its context, name and helper factory. */
public class DatabaseConfig {
    public final DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final SqlOpenHelper.Factory openHelperFactory;

    public DatabaseConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.openHelperFactory = new SqlOpenHelper.Factory(configuration.sqliteOpenHelperFactory);
    }
}
