// Stand-in for Google datatransport's DefaultScheduler.
package app.util;

import java.util.concurrent.Executor;

/**
 * Datatransport's default scheduler: hands events to backends on the executor.
 */
public final class ExecutorTask {
    public final Executor executor;
    public final Dispatcher backendRegistry;
    public final Monitor workScheduler;
    public final ConfigurationHolder eventStore;
    public final Scheduler guard;

    public ExecutorTask(Executor executor, Dispatcher backendRegistry, Monitor workScheduler, ConfigurationHolder eventStore, Scheduler guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
