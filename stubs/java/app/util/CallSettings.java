// Stand-in for gRPC's CallOptions.
package app.util;

import java.util.concurrent.Executor;

/**
 * gRPC call options; a null executor means the channel's default one.
 */
public final class CallSettings {
    public Executor executor;
}
