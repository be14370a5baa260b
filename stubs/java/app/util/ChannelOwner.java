// Stand-in for gRPC's channel of a call factory.
package app.util;

/**
 * The channel a call factory belongs to, and its service name.
 */
public final class ChannelOwner {
    public final ComponentContainer container;
    public final String serviceName;

    public ChannelOwner(ComponentContainer container, String serviceName) {
        this.container = container;
        this.serviceName = serviceName;
    }
}
