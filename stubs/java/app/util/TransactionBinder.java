// Stand-in for WorkManager's WorkProgressDao insertion.
package app.util;

/**
 * Inserts or replaces WorkManager progress rows.
 */
public final class TransactionBinder extends EntityInsertionAdapter {
    public final BindingHolder dao;
    public final int kind;

    public TransactionBinder(BindingHolder dao, TransactionRunner database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public void bind(SizedItem statement, WorkProgress entity) {
        if (entity.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.workSpecId);
        }
        if (entity.progress == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, entity.progress);
        }
    }
}
