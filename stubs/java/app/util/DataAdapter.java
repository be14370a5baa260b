// Stand-in for androidx's CursorAdapter.
package app.util;

import android.widget.BaseAdapter;

/**
 * Cursor-backed list adapter; dataValid says whether the cursor may be read.
 */
public abstract class DataAdapter extends BaseAdapter {
    public boolean dataValid;
}
