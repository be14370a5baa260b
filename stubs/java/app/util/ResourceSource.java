// Stand-in for gRPC's ObjectPool as held by users that only pass it along.
package app.util;

/**
 * gRPC's object pool, as held by users that only pass it along.
 */
public interface ResourceSource {
}
