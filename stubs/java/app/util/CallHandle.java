// Stand-in for gRPC's ClientCall.
package app.util;

/**
 * gRPC client call.
 */
public abstract class CallHandle {
}
