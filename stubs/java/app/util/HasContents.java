// Stand-in for the value holder that Guava's ToStringHelper checks for emptiness.
package app.util;

/**
 * A value holder that may be empty.
 */
public interface HasContents {
    boolean hasContents();
}
