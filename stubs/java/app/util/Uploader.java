// Stand-in for Google datatransport's Uploader.
package app.util;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Datatransport's uploader: its backends, stores, scheduler, executor and clocks.
 */
public final class Uploader {
    /**
     * Only holds its collaborators; unlike datatransport's Uploader, it has no upload method, so
     * no events are ever sent.
     */
    public final Context context;
    public final Dispatcher backendRegistry;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final StorageHelper metricsStore;

    public Uploader(Context context, Dispatcher backendRegistry, EventStore eventStore, WorkScheduler workScheduler, Executor executor,
                    SynchronizationGuard guard, Clock clock, Clock uptimeClock, StorageHelper metricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }
}
