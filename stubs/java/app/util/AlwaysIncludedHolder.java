// Stand-in for Guava's ToStringHelper entry that is printed even when its value is null or empty.
package app.util;

/**
 * A toString entry that is printed even when its value is null or empty.
 */
public final class AlwaysIncludedHolder extends ClientOptions {
}
