package app.util;

/**
 * gRPC's object pool, as held by users that only pass it along.
 */
public interface ResourceSource {
}
