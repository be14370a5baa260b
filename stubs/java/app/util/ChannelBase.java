// Stand-in for gRPC's Channel.
package app.util;

/**
 * gRPC channel: starts calls to one service.
 */
public abstract class ChannelBase {
    public abstract CallHandle newCall(MethodSpec method, CallSettings settings);

    public abstract String getServiceName();
}
