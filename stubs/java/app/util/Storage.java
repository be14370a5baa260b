// Stand-in for Google datatransport's Uploader.
package app.util;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Datatransport's uploader: its backends, stores, scheduler, executor and clocks.
 */
public final class Storage {
    public final Context context;
    public final Dispatcher backendRegistry;
    public final ConfigurationHolder eventStore;
    public final Monitor workScheduler;
    public final Executor executor;
    public final Scheduler guard;
    public final Configuration clock;
    public final Configuration uptimeClock;
    public final StorageHelper metricsStore;

    public Storage(Context context, Dispatcher backendRegistry, ConfigurationHolder eventStore, Monitor workScheduler, Executor executor,
                   Scheduler guard, Configuration clock, Configuration uptimeClock, StorageHelper metricsStore) {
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
