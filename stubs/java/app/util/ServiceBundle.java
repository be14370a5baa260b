// Stand-in for Google datatransport's TransportRuntime.
package app.util;

/**
 * Datatransport's runtime: clocks, scheduler, uploader and work initializer.
 */
public final class ServiceBundle {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final EventScheduler scheduler;
    public final Uploader uploader;
    public final WorkInitializer initializer;

    public ServiceBundle(Clock eventClock, Clock uptimeClock, EventScheduler scheduler, Uploader uploader, WorkInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
