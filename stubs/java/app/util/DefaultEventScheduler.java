// Stand-in for Google datatransport's DefaultScheduler.
package app.util;

import java.util.concurrent.Executor;

/**
 * Datatransport's default scheduler: hands events to backends on the executor.
 */
public final class DefaultEventScheduler {
    public final Executor executor;
    public final Dispatcher backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public DefaultEventScheduler(Executor executor, Dispatcher backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
