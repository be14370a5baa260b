// Stand-in for Kotlin coroutines' executor dispatcher over a Firebase executor.
package app.util;

import java.util.concurrent.Executor;

/**
 * Coroutine dispatcher over a Firebase executor: runs dispatched work on that executor.
 */
public final class ExecutorDispatcher implements Executor {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
