// Stand-in for Google datatransport's TransportRuntime.
package app.util;

/**
 * Datatransport's runtime: clocks, scheduler, uploader and work initializer.
 */
public final class ServiceBundle {
    public final Configuration eventClock;
    public final Configuration uptimeClock;
    public final Settings scheduler;
    public final Storage uploader;
    public final Clock initializer;

    public ServiceBundle(Configuration eventClock, Configuration uptimeClock, Settings scheduler, Storage uploader, Clock initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
