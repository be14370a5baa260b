// Stand-in for Google datatransport's Factory.
package app.util;

/**
 * Factory that builds its instance from providers.
 */
public interface ResultSource extends Provider {
}
