// Stand-in for Glide's VideoDecoder data source initializer.
package app.util;

import android.media.MediaMetadataRetriever;

/**
 * Glide video decoder's data source setup.
 */
public interface MediaInitializer {
    void setDataSource(MediaMetadataRetriever retriever, Object data);
}
