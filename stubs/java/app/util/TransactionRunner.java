// Stand-in for Room's RoomDatabase.
package app.util;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Room's database: transactions and compiled statements on one SQLite database.
 */
public class TransactionRunner {
    public final SQLiteDatabase database;

    public TransactionRunner(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Room also asserts it is off the main thread and syncs invalidation triggers; this stub only
     * begins.
     */
    public void beginTransaction() {
        database.beginTransaction();
    }

    /**
     * Room checks here that no suspending transaction is running on this thread; nothing suspends
     * here, so there is nothing to check.
     */
    public void beginNested() {
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public SizedItem compileStatement(String sql) {
        SQLiteStatement statement = database.compileStatement(sql);
        return new SizedItem() {
            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public void bindString(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public void bindBlob(int index, byte[] value) {
                statement.bindBlob(index, value);
            }

            @Override
            public int getIndex() {
                return statement.executeUpdateDelete();
            }

            @Override
            public long getTimestamp() {
                return statement.executeInsert();
            }
        };
    }
}
