/*
 * Gives Room's InvalidationTracker a type of its own; the constructor passes the database,
 * shadow-table map, view-table map and table names straight through.
 */
package lib.persistence;

import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/** Room's InvalidationTracker under the renamed runtime's name. */
public class ChangeTracker extends InvalidationTracker {
    public ChangeTracker(RoomDatabase database, Map<String, String> shadowTables,
                         Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
