// Stand-in for an SDK lifecycle interface that ViewStateHandler implements; the copied code calls nothing on it.
package app.util;

/**
 * Bound to its owner's lifecycle.
 */
public interface Lifecycle {
}
