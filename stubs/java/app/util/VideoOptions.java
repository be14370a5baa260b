// Stand-in for Google Mobile Ads' VideoOptions as its native ad options carry them.
package app.util;

/**
 * Options node carried along with a stream state.
 */
public final class VideoOptions {
}
