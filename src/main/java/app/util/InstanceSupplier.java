package app.util;

/**
 * Makes new empty instances.
 */
public interface InstanceSupplier {
    Object newCollection();
}
