// Stand-in for Lottie's cached LottieComposition.
package app.util;

/**
 * A parsed Lottie composition, kept in the composition cache.
 */
public final class CacheEntry {
}
