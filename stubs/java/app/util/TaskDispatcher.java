// Stand-in for Room's EntityInsertionAdapter.
package app.util;

/**
 * Room's insertion adapter: binds an entity to the insert statement and runs it.
 */
public abstract class TaskDispatcher extends SharedSQLiteStatement {
    public TaskDispatcher(TransactionRunner database) {
        super(database);
    }

    public abstract void bind(SizedItem statement, WorkProgress entity);

    public final void dispatch(WorkProgress entity) {
        SizedItem statement = obtain();
        try {
            bind(statement, entity);
            statement.getTimestamp();
        } finally {
            release(statement);
        }
    }
}
