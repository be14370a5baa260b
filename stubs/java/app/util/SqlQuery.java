// Stand-in for Firestore's SQLitePersistence.Query.
package app.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A query with its bound arguments.
 */
public final class SqlQuery {
    public final SQLiteDatabase db;
    public final String sql;
    private String[] args = new String[0];

    public SqlQuery(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public SqlQuery bind(Object... values) {
        args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return this;
    }

    /**
     * True when the query returns no rows.
     */
    public boolean isEmpty() {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return !cursor.moveToFirst();
        }
    }
}
