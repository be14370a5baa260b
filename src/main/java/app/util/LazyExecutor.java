package app.util;

import java.util.concurrent.Executor;

/**
 * Executor that borrows a delegate from the pool on first use and keeps it until releaseDelegate
 * is called.
 */
public final class LazyExecutor implements Executor
{
    public final ResourceSource pool;
    public Executor value;

    public LazyExecutor(final ResourcePool pool) {
        this.pool = pool;
    }

    // Hands the current executor back to the pool; the next execute() obtains a new one.
    public final synchronized void releaseDelegate() {
        if (this.value != null) {
            ((ResourcePool)this.pool).release(this.value);
            this.value = null;
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        final Executor delegate;
        synchronized (this) {
            if (this.value == null) {
                // A null result from the pool raises NullPointerException instead of being stored,
                // so the value field is never null after this block.
                final Executor executor = (Executor)((ResourcePool)this.pool).getObject();
                if (executor == null) {
                    throw new NullPointerException(PathCodec.format("%s.getObject()", this.pool));
                }
                this.value = executor;
            }
            delegate = this.value;
            // Handed over inside the lock, so a concurrent release cannot return this delegate to
            // the pool before the task reaches it.
            delegate.execute(runnable);
        }
    }
}
