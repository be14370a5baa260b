package app.util;

import android.database.Cursor;
import android.net.Uri;

/**
 * Runs a query for the given Uri and returns the resulting cursor.
 */
public interface UriQuery {

    /**
     * Returns the cursor produced by querying the given Uri.
     */
    Cursor query(Uri uri);

}
