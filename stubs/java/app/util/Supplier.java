// Stand-in for Google datatransport's Dagger Factory.
package app.util;

/**
 * A provider that builds its instance from other providers.
 */
public interface Supplier extends Provider {
}
