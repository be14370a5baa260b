// Stand-in for gRPC's ManagedChannelImpl.
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

/**
 * gRPC's managed channel: its executor, transport, per-call helpers and completion listeners.
 */
public class ComponentContainer {
    public static final Logger logger = Logger.getLogger(ComponentContainer.class.getName());
    public Executor defaultExecutor;
    public boolean shutdown;
    public TransportFactory transportFactory;
    public Object callTracker;
    public Object callStats;
    public Object inboundRegistry;
    public Object outboundRegistry;
    public Listeners listeners;

    public interface TransportFactory {
        ScheduledExecutorService getScheduledExecutor();
    }

    public interface Listeners {
        void notifyCompleted(ResultValue status);
    }
}
