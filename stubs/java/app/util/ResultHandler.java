// Stand-in for WorkManager's WorkProgressDao deletes.
package app.util;

/**
 * WorkManager's progress deletes: kind 0 deletes one work's progress, any other kind deletes all.
 */
public final class ResultHandler extends SharedSQLiteStatement {
    public final int kind;

    public ResultHandler(TransactionRunner database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return kind == 0 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}
