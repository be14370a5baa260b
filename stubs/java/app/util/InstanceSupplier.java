// Stand-in for the collection factory of the copied SDK code.
package app.util;

/**
 * Makes new empty instances.
 */
public interface InstanceSupplier {
    Object newCollection();
}
