/*
 * Describes a table for schema checks. The public constructor converts wrapper Column and Index
 * values into the parts of Room's TableInfo, and read has Room read the live table. Equality, hash
 * and text all come from the held TableInfo, so an expected table can be compared with one read
 * from the database.
 */
package lib.persistence.schema;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

import lib.sql.SqlDatabase;

/** Room's TableInfo under the renamed runtime's name: a table's columns and indices, as expected or as read. */
public final class TableSchema {
    private final TableInfo info;

    private TableSchema(TableInfo info) {
        this.info = info;
    }

    /**
     * foreignKeys gets an unchecked cast to Room's ForeignKey set; its elements are not converted
     * the way columns and indices are.
     */
    @SuppressWarnings("unchecked")
    public TableSchema(String name, Map<String, Column> columns, Set<?> foreignKeys, Set<Index> indices) {
        Map<String, TableInfo.Column> roomColumns = new HashMap<>();
        // Each key is kept as given; only its value is unwrapped to the TableInfo.Column it holds.
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> roomIndices = new HashSet<>();
        for (Index index : indices) {
            roomIndices.add(index.index);
        }
        this.info = new TableInfo(name, roomColumns, (Set<TableInfo.ForeignKey>) foreignKeys, roomIndices);
    }

    public static TableSchema read(SqlDatabase db, String tableName) {
        return new TableSchema(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TableSchema && info.equals(((TableSchema) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        /**
         * Package-private, so only TableSchema reaches the Room column it wraps.
         */
        final TableInfo.Column column;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                      int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class Index {
        final TableInfo.Index index;

        public Index(String name, boolean unique, List<String> columns) {
            this.index = new TableInfo.Index(name, unique, columns);
        }
    }
}
