// Stand-in for Google datatransport's SchemaManager.
package app.util;

import android.database.sqlite.SQLiteDatabase;

/**
 * Datatransport's schema manager: opens the events database.
 */
public interface SchemaManager {
    SQLiteDatabase getWritableDatabase();
}
