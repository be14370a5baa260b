// Stand-in for gRPC's HttpConnectProxiedSocketAddress.
package app.util;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * gRPC's address reached through an HTTP CONNECT proxy, with optional proxy credentials.
 */
public final class SocketAddressPair extends SocketAddress {
    public final SocketAddress proxyAddress;
    public final InetSocketAddress targetAddress;
    public final String username;
    public final String password;

    public SocketAddressPair(SocketAddress proxyAddress, InetSocketAddress targetAddress, String username, String password) {
        this.proxyAddress = proxyAddress;
        this.targetAddress = targetAddress;
        this.username = username;
        this.password = password;
    }
}
