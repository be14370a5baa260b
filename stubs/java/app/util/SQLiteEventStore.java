// Stand-in for Google datatransport's SQLiteEventStore.
package app.util;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Datatransport's SQLite event store.
 */
public final class SQLiteEventStore implements EventStore, StorageHelper, SynchronizationGuard, FactoryConfig {
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final EventStoreConfig config;
    public final SchemaManager schemaManager;
    public final Provider packageName;

    public SQLiteEventStore(Clock wallClock, Clock monotonicClock, EventStoreConfig config, SchemaManager schemaManager, Provider packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    /**
     * "(1,2,3)" for ids 1, 2 and 3.
     */
    public static String toInClause(Iterable<Long> ids) {
        StringBuilder clause = new StringBuilder("(");
        for (Long id : ids) {
            if (clause.length() > 1) {
                clause.append(',');
            }
            clause.append(id);
        }
        return clause.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return schemaManager.getWritableDatabase();
    }

    /**
     * Adds the count to the row for its source and reason, creating the row when there is none.
     */
    public void recordDroppedEvent(DroppedEvent event) {
        // Datatransport checks for the row and then updates or inserts inside one transaction;
        // this stub tries the update first, inserts when no row changed, and wraps neither step in
        // a transaction.
        SQLiteDatabase db = getDatabase();
        SQLiteStatement update = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, event.count);
        update.bindString(2, event.logSource);
        update.bindLong(3, event.reason.code);
        if (update.executeUpdateDelete() == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", event.logSource);
            values.put("reason", event.reason.code);
            values.put("events_dropped_count", event.count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
