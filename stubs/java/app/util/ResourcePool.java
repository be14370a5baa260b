// Stand-in for gRPC's ObjectPool.
package app.util;

/**
 * gRPC's object pool: lends an object and takes it back.
 */
public interface ResourcePool extends ResourceSource {
    Object getObject();

    Object release(Object object);
}
