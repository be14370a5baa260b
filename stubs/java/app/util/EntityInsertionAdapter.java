// Stand-in for Room's EntityInsertionAdapter.
package app.util;

/**
 * Room's insertion adapter: binds an entity to the insert statement and runs it.
 */
public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(TransactionRunner database) {
        super(database);
    }

    public abstract void bind(SizedItem statement, WorkProgress entity);

    public final void insert(WorkProgress entity) {
        SizedItem statement = obtain();
        try {
            bind(statement, entity);
            statement.getTimestamp();
        } finally {
            release(statement);
        }
    }
}
