// Stand-in for Room's SharedSQLiteStatement.
package app.util;

/**
 * Room's shared statement: one compiled statement reused while nobody else holds it.
 */
public abstract class SharedSQLiteStatement {
    public final TransactionRunner database;
    private SizedItem statement;
    private boolean inUse;

    public SharedSQLiteStatement(TransactionRunner database) {
        this.database = database;
    }

    public abstract String createQuery();

    /**
     * Unlike Room's acquire, this stub does not check that the call is made off the main thread.
     */
    public synchronized SizedItem obtain() {
        if (inUse) {
            return database.compileStatement(createQuery());
        }
        inUse = true;
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public synchronized void release(SizedItem item) {
        if (item == statement) {
            inUse = false;
        }
    }
}
