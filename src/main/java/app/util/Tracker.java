package app.util;

/**
 * Tracks state for its owner.
 */
public interface Tracker {
}
