package app.util;

/**
 * Factory that builds its instance from providers.
 */
public interface ResultSource extends Provider {
}
