package app.util;

/**
 * Provides the application context.
 */
public interface ContextProvider extends Provider {
}
