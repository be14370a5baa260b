// Stand-in for Google datatransport's application context provider.
package app.util;

/**
 * Provides the application context.
 */
public interface ContextProvider extends Provider {
}
