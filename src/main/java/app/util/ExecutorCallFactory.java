/*
 * Creates calls for one named service on behalf of a channel owner. Each call draws its executor,
 * scheduler, tracker, stats and registries from the owner's shared container.
 */
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class ExecutorCallFactory extends ChannelBase {
   public final ChannelOwner owner;

   @Override
   public final CallHandle newCall(MethodSpec method, CallSettings settings) {
      Object defaults = CallImpl.defaults;
      Logger logger = ComponentContainer.logger;
      Executor executor = settings.executor;
      // Fall back to the container's executor when the settings carry none
      Executor callExecutor = executor == null ? this.owner.container.defaultExecutor : executor;
      // Once the container is shut down, the call receives a null scheduler instead of one from
      // the transport factory.
      ScheduledExecutorService scheduler = this.owner.container.shutdown ? null : this.owner.container.transportFactory.getScheduledExecutor();
      CallImpl call = new CallImpl(method, callExecutor, settings, this.owner.container.callTracker, scheduler, this.owner.container.callStats);
      ComponentContainer container = this.owner.container;
      // Every call from this factory starts with decompressAll off and uses the container's
      // inbound and outbound registries.
      call.decompressAll = false;
      call.inboundRegistry = container.inboundRegistry;
      call.outboundRegistry = container.outboundRegistry;
      return call;
   }

   @Override
   public final String getServiceName() {
      return this.owner.serviceName;
   }

   public ExecutorCallFactory(ChannelOwner owner) {
      this.owner = owner;
   }
}
