// Stand-in for Glide's ResourceEncoder encode strategy.
package app.util;

import com.bumptech.glide.load.Options;

/**
 * Glide encode strategy for the given options.
 */
public interface EncodeStrategyProvider {
    int getOrder(Options options);
}
