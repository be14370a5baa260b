// Stand-in for Google datatransport's Clock.
package app.util;

/**
 * Datatransport's clock.
 */
public interface Clock {
    long getTime();
}
