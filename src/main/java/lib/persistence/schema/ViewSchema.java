package lib.persistence.schema;

import androidx.room.util.ViewInfo;

import lib.sql.SqlDatabase;

/** Room's ViewInfo under the renamed runtime's name: a view's name and SQL, as expected or as read. */
public final class ViewSchema {
    private final ViewInfo info;

    public ViewSchema(String name, String sql) {
        this(new ViewInfo(name, sql));
    }

    private ViewSchema(ViewInfo info) {
        this.info = info;
    }

    public static ViewSchema read(SqlDatabase db, String viewName) {
        return new ViewSchema(ViewInfo.read(db, viewName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ViewSchema && info.equals(((ViewSchema) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
