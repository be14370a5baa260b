// Stand-in for Firestore's SQLitePersistence.
package app.util;

import android.database.sqlite.SQLiteDatabase;

/**
 * Firestore's SQLite persistence: runs statements and builds queries on one database.
 */
public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public SqlQuery query(String sql) {
        return new SqlQuery(db, sql);
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }
}
