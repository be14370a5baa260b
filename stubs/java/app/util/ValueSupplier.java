// Stand-in for Firestore's Supplier.
package app.util;

/**
 * Gives a value.
 */
public interface ValueSupplier {
    Object get();
}
