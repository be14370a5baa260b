package app.util;

import java.util.concurrent.Executor;

/**
 * Executor that borrows a delegate from the pool on first use and keeps it until releaseDelegate
 * is called.
 */
public final class LazyExecutor implements Executor
{
    public final ResourceSource error;
    public Executor value;

    public LazyExecutor(final ResourcePool error) {
        this.error = error;
    }

    // Hands the current executor back to the pool; the next execute() obtains a new one.
    public final synchronized void releaseDelegate() {
        if (this.value != null) {
            ((ResourcePool)this.error).release(this.value);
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
                final Executor executor = (Executor)((ResourcePool)this.error).getObject();
                if (executor == null) {
                    throw new NullPointerException(PathCodec.format("%s.getObject()", this.error));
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
