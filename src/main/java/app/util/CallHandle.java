package app.util;

/**
 * gRPC client call.
 */
public abstract class CallHandle {
}
