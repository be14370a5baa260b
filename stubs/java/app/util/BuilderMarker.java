// Stand-in for Play Billing's synthetic builder constructor marker.
package app.util;

/**
 * Marker argument of the synthetic builder constructors; always passed as null.
 */
public final class BuilderMarker {
}
