/*
 * Lets a schema be written against SqlDatabase rather than SupportSQLiteDatabase. The helper hands
 * Room's own configuration to RoomOpenHelper. Each Room-facing override in the delegate wraps its
 * database with SqlDatabase.of and forwards it to the matching abstract step. Room calls these
 * overrides as it creates, opens, migrates and validates, so a subclass implements only the
 * abstract SqlDatabase methods.
 */
package lib.persistence;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import lib.sql.SqlDatabase;

/** Room's RoomOpenHelper under the renamed runtime's name: it makes, migrates and checks the schema. */
public class SchemaOpenHelper extends RoomOpenHelper {

    public SchemaOpenHelper(DatabaseConfig configuration, SchemaDelegate delegate, String identityHash,
                            String legacyHash) {
        // RoomOpenHelper takes Room's DatabaseConfiguration, so the inner configuration is passed,
        // not the DatabaseConfig holding it.
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /** The result of a schema check: whether it matched, and what was expected and found when not. */
    public static class SchemaCheck extends RoomOpenHelper.ValidationResult {
        public SchemaCheck(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }

    /** The schema's steps, on {@link SqlDatabase}; Room's steps hand on to them. */
    public abstract static class SchemaDelegate extends RoomOpenHelper.Delegate {
        public SchemaDelegate(int version) {
            super(version);
        }

        public abstract void onCreate(SqlDatabase db);

        public abstract void onOpen(SqlDatabase db);

        public abstract void createTables(SqlDatabase db);

        public abstract void dropTables(SqlDatabase db);

        public abstract void afterMigration(SqlDatabase db);

        public abstract void beforeMigration(SqlDatabase db);

        public abstract SchemaCheck validateSchema(SqlDatabase db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            // SqlDatabase.of returns the database unchanged when it already is a SqlDatabase and
            // otherwise wraps it, so every step receives one type.
            createTables(SqlDatabase.of(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            dropTables(SqlDatabase.of(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            onCreate(SqlDatabase.of(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            onOpen(SqlDatabase.of(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            // Room's pre-migration hook maps to beforeMigration; the names differ, so the pairing
            // follows the hook, not the name.
            beforeMigration(SqlDatabase.of(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            afterMigration(SqlDatabase.of(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // SchemaCheck extends Room's ValidationResult, so the subclass's result goes back to
            // Room as it is.
            return validateSchema(SqlDatabase.of(db));
        }
    }
}
