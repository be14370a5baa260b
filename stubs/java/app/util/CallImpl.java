// Stand-in for gRPC's ClientCallImpl.
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * gRPC client call bound to a channel: its method, executor, options, tracker, deadline
 * scheduler and stats, plus the compression settings the channel gives it.
 */
public final class CallImpl extends CallHandle {
    public static final Object defaults = new Object();
    public final MethodSpec method;
    public final Executor executor;
    public final CallSettings settings;
    public final Object callTracker;
    public final ScheduledExecutorService deadlineScheduler;
    public final Object callStats;
    public boolean decompressAll;
    public Object inboundRegistry;
    public Object outboundRegistry;

    public CallImpl(MethodSpec method, Executor executor, CallSettings settings, Object callTracker,
                    ScheduledExecutorService deadlineScheduler, Object callStats) {
        this.method = method;
        this.executor = executor;
        this.settings = settings;
        this.callTracker = callTracker;
        this.deadlineScheduler = deadlineScheduler;
        this.callStats = callStats;
    }
}
