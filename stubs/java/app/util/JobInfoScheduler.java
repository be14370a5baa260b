// Stand-in for Google datatransport's JobInfoScheduler.
package app.util;

import android.content.Context;

/**
 * Datatransport's work scheduler that uses the platform JobScheduler.
 */
public final class JobInfoScheduler implements WorkScheduler {
    public final Context context;
    public final FactoryConfig eventStore;
    public final FactoryOptions config;

    public JobInfoScheduler(Context context, FactoryConfig eventStore, FactoryOptions config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
