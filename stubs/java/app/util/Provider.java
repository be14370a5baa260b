// Stand-in for javax.inject's Provider as Google datatransport's factories use it.
package app.util;

/**
 * Hands out an instance on request.
 */
public interface Provider {
    Object get();
}
