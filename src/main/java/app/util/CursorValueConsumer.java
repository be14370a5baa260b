/*
 * Row callback that applies column 0 of a Cursor to a RecordTarget, with kind choosing which
 * action runs.
 */
package app.util;

import android.database.Cursor;

public final class CursorValueConsumer implements ValueListener {
    public final int kind;
    public final RecordTarget target;

    public CursorValueConsumer(RecordTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValue(Object row) {
        switch (this.kind) {
            // Kind 0 decodes the whole blob, from offset 0 to its length, and replaces
            // decodedValue.
            case 0:
                Cursor cursor = (Cursor) row;
                RecordTarget recordTarget = this.target;
                // getClass() makes a null target fail here, before the cursor is read.
                recordTarget.getClass();
                byte[] blob = cursor.getBlob(0);
                ExtensionRegistryLite m = StoredTarget.DEFAULT_STATE;
                recordTarget.decodedValue = StoredTarget.decode(0, blob, blob.length);
                return;
            // Any other kind keeps a running maximum: rows 3, 7 and 5 leave maxCount at 7 if it
            // began lower.
            default:
                Cursor cursor2 = (Cursor) row;
                RecordTarget recordTarget2 = this.target;
                recordTarget2.maxCount = Math.max(recordTarget2.maxCount, cursor2.getInt(0));
                return;
        }
    }
}
