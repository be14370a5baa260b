// Stand-in for an SDK callback interface that ViewStateHandler implements; the copied code calls nothing on it.
package app.util;

/**
 * Tracks state for its owner.
 */
public interface Tracker {
}
